/*
 * Replaces a player's broadcast death message with a configured text chosen by how the player
 * died. The constructor registers the listener only when DEATHAPI is true, so with it false
 * onPlayerDeath never runs. On each death the handler reads DeathMessages.Enable. When it is true,
 * the handler maps the last damage cause, and for melee deaths the attacking entity, to a key
 * under DeathMessages.Messages, fills in the placeholders, passes the text through Main.chatColors
 * and sets it on the event. When it is false, the handler sets the message to null.
 */
package NorlaTo;

import LorlaVel.Main;

import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.entity.Skeleton;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.plugin.Plugin;

public class DeathListener
  implements Listener
{
  /**
   * Plugin whose config supplies every flag and message text; it is set once in the constructor
   * and read on every event.
   */
  Plugin plugin;

  /**
   * The listener registers itself here rather than relying on the caller, and only if DEATHAPI is
   * true at construction time; changing that key later neither registers nor unregisters it.
   */
  public DeathListener(Plugin instance)
  {
    this.plugin = instance;
    if (plugin.getConfig().getBoolean("DEATHAPI")) {
          this.plugin.getServer().getPluginManager().registerEvents(this, this.plugin);
    }
  }

  /**
   * HIGH priority runs after LOWEST, LOW and NORMAL handlers, so this text overwrites theirs,
   * while HIGHEST and MONITOR handlers still see, and can still change, what is set here.
   */
  @EventHandler(priority=EventPriority.HIGH)
  public void onPlayerDeath(PlayerDeathEvent event)
  {
	  // The flag is read on every death rather than cached, so a reloaded config takes effect
	  // without registering the listener again.
	  boolean ENABLE = this.plugin.getConfig().getBoolean("DeathMessages.Enable");
	  
	  if (ENABLE){
    // The first matching branch wins. A cause with no branch leaves the death message as the
    // server produced it. A death with no recorded damage counts as CUSTOM, which has none.
    EntityDamageEvent.DamageCause c = event.getEntity().getLastDamageCause() == null ? EntityDamageEvent.DamageCause.CUSTOM : event.getEntity().getLastDamageCause().getCause();
    Player pl = event.getEntity();
    // Every cause branch has the same shape: fetch the key, replace each [PLAYER] with the
    // victim's name, colour the text and set it. Each key is expected in the config, because its
    // string is used without a null check.
    if (c.equals(EntityDamageEvent.DamageCause.DROWNING)) {
    	     String message = plugin.getConfig().getString("DeathMessages.Messages.Drowned");
    	 	message = message.replace("[PLAYER]", pl.getName());
    	 	message = Main.chatColors(message);
      event.setDeathMessage(message);
    } else if (c.equals(EntityDamageEvent.DamageCause.FALL)) {
    	String message = plugin.getConfig().getString("DeathMessages.Messages.FallDamage");
   	 	message = message.replace("[PLAYER]", pl.getName());
   	 	message = Main.chatColors(message);
     event.setDeathMessage(message);
    } else if (c.equals(EntityDamageEvent.DamageCause.VOID)) {
    	String message = plugin.getConfig().getString("DeathMessages.Messages.Void");
   	 	message = message.replace("[PLAYER]", pl.getName());
   	 	message = Main.chatColors(message);
     event.setDeathMessage(message);
    }
    else if (c.equals(EntityDamageEvent.DamageCause.LAVA)) {
    	String message = plugin.getConfig().getString("DeathMessages.Messages.Lava");
   	 	message = message.replace("[PLAYER]", pl.getName());
   	 	message = Main.chatColors(message);
     event.setDeathMessage(message);
    } else if (
      (c.equals(EntityDamageEvent.DamageCause.FIRE)) || 
      (c.equals(EntityDamageEvent.DamageCause.FIRE_TICK))) {
    	// FIRE and FIRE_TICK share the Fire text, so burning in a fire block and burning
    	// afterwards read the same.
    	String message = plugin.getConfig().getString("DeathMessages.Messages.Fire");
   	 	message = message.replace("[PLAYER]", pl.getName());
   	 	message = Main.chatColors(message);
     event.setDeathMessage(message);
    } else if (
      (c.equals(EntityDamageEvent.DamageCause.ENTITY_EXPLOSION)) || 
      (c.equals(EntityDamageEvent.DamageCause.BLOCK_EXPLOSION)))
    {
    	// Creeper or TNT-style entity explosions and block explosions share the Explosion text; a
    	// creeper kill lands here under its explosion cause rather than in the Slain.Creeper
    	// branch below.
    	String message = plugin.getConfig().getString("DeathMessages.Messages.Explosion");
   	 	message = message.replace("[PLAYER]", pl.getName());
   	 	message = Main.chatColors(message);
     event.setDeathMessage(message);
    } else if (c.equals(EntityDamageEvent.DamageCause.MAGIC)) {
    	String message = plugin.getConfig().getString("DeathMessages.Messages.Magic");
   	 	message = message.replace("[PLAYER]", pl.getName());
   	 	message = Main.chatColors(message);
     event.setDeathMessage(message);
    } else if (c.equals(EntityDamageEvent.DamageCause.SUFFOCATION)) {
    	String message = plugin.getConfig().getString("DeathMessages.Messages.Suffocated");
   	 	message = message.replace("[PLAYER]", pl.getName());
   	 	message = Main.chatColors(message);
     event.setDeathMessage(message);
    } else if (c.equals(EntityDamageEvent.DamageCause.PROJECTILE)) {
    	String message = plugin.getConfig().getString("DeathMessages.Messages.Projectile");
   	 	message = message.replace("[PLAYER]", pl.getName());
   	 	message = Main.chatColors(message);
     event.setDeathMessage(message);
    } else if (c.equals(EntityDamageEvent.DamageCause.STARVATION)) {
    	String message = plugin.getConfig().getString("DeathMessages.Messages.Staved");
   	 	message = message.replace("[PLAYER]", pl.getName());
   	 	message = Main.chatColors(message);
     event.setDeathMessage(message);
    } else if (c.equals(EntityDamageEvent.DamageCause.WITHER)) {
    	String message = plugin.getConfig().getString("DeathMessages.Messages.Withered");
   	 	message = message.replace("[PLAYER]", pl.getName());
   	 	message = Main.chatColors(message);
     event.setDeathMessage(message);
    } else if ((c.equals(EntityDamageEvent.DamageCause.ENTITY_ATTACK)) && 
      ((event.getEntity().getLastDamageCause() instanceof EntityDamageByEntityEvent))) {
      EntityDamageByEntityEvent f = (EntityDamageByEntityEvent)event.getEntity().getLastDamageCause();
      Entity d = f.getDamager();
      // A player killer is checked first, so the mob branches below only see non-player damagers.
      if ((d instanceof Player))
      {
        Player k = (Player)d;
        // The killer's held item becomes its material name with underscores turned into spaces,
        // e.g. DIAMOND_SWORD becomes DIAMOND SWORD, for the [ITEM] placeholder.
        String i = k.getInventory().getItemInHand().getType().name();
        i = i.replace("_", " ");
        String message = plugin.getConfig().getString("DeathMessages.Messages.Player");
    	// [PLAYER] becomes the victim's name, [KILLER] the killer's and [ITEM] the item text. For
    	// example, "[KILLER] killed [PLAYER] with [ITEM]" becomes "Steve killed Alex with DIAMOND
    	// SWORD".
    	message = message.replace("[PLAYER]", pl.getName()).replace("[KILLER]", k.getName()).replace("[KILLER]", pl.getName()).replace("[ITEM]", i);
    	message = Main.chatColors(message);
        event.setDeathMessage(message);
      }
      else if (d.getType().equals(EntityType.PIG_ZOMBIE)) {
    	  String message = plugin.getConfig().getString("DeathMessages.Messages.Slain.Pigman");
      	message = message.replace("[PLAYER]", pl.getName());
      	message = Main.chatColors(message);
        event.setDeathMessage(message);
      } else if (d.getType().equals(EntityType.ZOMBIE)) {
    	  String message = plugin.getConfig().getString("DeathMessages.Messages.Slain.Zombie");
      	message = message.replace("[PLAYER]", pl.getName());
      	message = Main.chatColors(message);
        event.setDeathMessage(message);
      } else if (d.getType().equals(EntityType.SPIDER)) {
    	  String message = plugin.getConfig().getString("DeathMessages.Messages.Slain.Spider");
      	message = message.replace("[PLAYER]", pl.getName());
      	message = Main.chatColors(message);
        event.setDeathMessage(message);
      } else if (d.getType().equals(EntityType.SILVERFISH)) {
    	  String message = plugin.getConfig().getString("DeathMessages.Messages.Slain.Silvergish");
      	message = message.replace("[PLAYER]", pl.getName());
      	message = Main.chatColors(message);
        event.setDeathMessage(message);
      } else if (d.getType().equals(EntityType.SLIME)) {
    	  String message = plugin.getConfig().getString("DeathMessages.Messages.Slain.Slime");
      	message = message.replace("[PLAYER]", pl.getName());
      	message = Main.chatColors(message);
        event.setDeathMessage(message);
      } else if (d.getType().equals(EntityType.CREEPER)) {
    	  String message = plugin.getConfig().getString("DeathMessages.Messages.Slain.Creeper");
      	message = message.replace("[PLAYER]", pl.getName());
      	message = Main.chatColors(message);
        event.setDeathMessage(message);
      } else if (d.getType().equals(EntityType.MAGMA_CUBE)) {
    	  String message = plugin.getConfig().getString("DeathMessages.Messages.Slain.MagmaCube");
      	message = message.replace("[PLAYER]", pl.getName());
      	message = Main.chatColors(message);
        event.setDeathMessage(message);
      } else if (d.getType().equals(EntityType.ENDERMAN)) {
    	  String message = plugin.getConfig().getString("DeathMessages.Messages.Slain.Enderman");
      	message = message.replace("[PLAYER]", pl.getName());
      	message = Main.chatColors(message);
        event.setDeathMessage(message);
      } else if (d.getType().equals(EntityType.ENDER_DRAGON)) {
    	  String message = plugin.getConfig().getString("DeathMessages.Messages.Slain.EnerDragon");
      	message = message.replace("[PLAYER]", pl.getName());
      	message = Main.chatColors(message);
        event.setDeathMessage(message);
      } else if (d.getType().equals(EntityType.CAVE_SPIDER)) {
    	  String message = plugin.getConfig().getString("DeathMessages.Messages.Slain.CaveSpider");
      	message = message.replace("[PLAYER]", pl.getName());
      	message = Main.chatColors(message);
        event.setDeathMessage(message);
      } else if (d.getType().equals(EntityType.IRON_GOLEM)) {
    	  String message = plugin.getConfig().getString("DeathMessages.Messages.Slain.IronGolem");
      	message = message.replace("[PLAYER]", pl.getName());
      	message = Main.chatColors(message);
        event.setDeathMessage(message);
      } else if (d.getType().equals(EntityType.WOLF)) {
    	  String message = plugin.getConfig().getString("DeathMessages.Messages.Slain.Wolf");
      	message = message.replace("[PLAYER]", pl.getName());
      	message = Main.chatColors(message);
        event.setDeathMessage(message);
      } else if (d.getType().equals(EntityType.GIANT)) {
    	  String message = plugin.getConfig().getString("DeathMessages.Messages.Slain.Giant");
      	message = message.replace("[PLAYER]", pl.getName());
      	message = Main.chatColors(message);
        event.setDeathMessage(message);
      } else if (d.getType().equals(EntityType.WITHER)) {
    	  String message = plugin.getConfig().getString("DeathMessages.Messages.Slain.Wither");
      	message = message.replace("[PLAYER]", pl.getName());
      	message = Main.chatColors(message);
        event.setDeathMessage(message);
      } else if ((d.getType().equals(EntityType.SKELETON)) && 
        (((Skeleton)d).getSkeletonType().equals(Skeleton.SkeletonType.NORMAL))) {
    	  String message = plugin.getConfig().getString("DeathMessages.Messages.Slain.Skeleton");
      	message = message.replace("[PLAYER]", pl.getName());
      	message = Main.chatColors(message);
        event.setDeathMessage(message);
      } else if (d.getType().equals(EntityType.BLAZE)) {
    	  String message = plugin.getConfig().getString("DeathMessages.Messages.Slain.Blaze");
      	message = message.replace("[PLAYER]", pl.getName());
      	message = Main.chatColors(message);
        event.setDeathMessage(message);
      } else if (d.getType().equals(EntityType.GHAST)) {
    	  String message = plugin.getConfig().getString("DeathMessages.Messages.Slain.Ghast");
      	message = message.replace("[PLAYER]", pl.getName());
      	message = Main.chatColors(message);
        event.setDeathMessage(message);
      } else if (d.getType().equals(EntityType.WITCH)) {
    	  String message = plugin.getConfig().getString("DeathMessages.Messages.Slain.Witch");
      	message = message.replace("[PLAYER]", pl.getName());
      	message = Main.chatColors(message);
        event.setDeathMessage(message);
      } else if ((d.getType().equals(EntityType.SKELETON)) && 
        (((Skeleton)d).getSkeletonType().equals(Skeleton.SkeletonType.WITHER))) {
    	  String message = plugin.getConfig().getString("DeathMessages.Messages.Slain.WiterSkeleton");
      	message = message.replace("[PLAYER]", pl.getName());
      	message = Main.chatColors(message);
        event.setDeathMessage(message);
      } 
    }
	 
  }
	  else {
		  // With DeathMessages.Enable false, a null message hides the death broadcast entirely
		  // instead of leaving the default text.
		  event.setDeathMessage(null);
	  }
  }
}
