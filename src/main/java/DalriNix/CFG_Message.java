/*
 * Writes default chat texts into the shared Main.cfgmsg configuration and then saves it to
 * Main.msgconfig, so loadMessageCFG must run only after both are set. The GameMode entries differ
 * only by their 0 to 3 suffix, and the GameModeToPlayer ones hold a [PLAYER] placeholder.
 */
package DalriNix;

import LorlaVel.Main;

import java.io.IOException;

public class CFG_Message {
	
	public static void loadMessageCFG() {
		//Add Messages
		Main.cfgmsg.set("PREFIX", "&7[&aMainAPI&7] &7");
		Main.cfgmsg.set("PERMISSIONSDENY", "§cYou don`t have Permissions !");
		
		Main.cfgmsg.set("GameMode0", "&7You have to change the GameMode to &aSURVIVAL");
		Main.cfgmsg.set("GameMode1", "&7You have to change the GameMode to &aCREATIVE");
		Main.cfgmsg.set("GameMode2", "&7You have to change the GameMode to &aADVENTURE");
		Main.cfgmsg.set("GameMode3", "&7You have to change the GameMode to &aSPECTATOR");
		
		Main.cfgmsg.set("GameModeToPlayer0", "&7You put &a[PLAYER]&7 in the GameMode &aSURVIVAL");
		Main.cfgmsg.set("GameModeToPlayer1", "&7You put &a[PLAYER]&7 in the GameMode &aCREATIVE");
		Main.cfgmsg.set("GameModeToPlayer2", "&7You put &a[PLAYER]&7 in the GameMode &aADVENTURE");
		Main.cfgmsg.set("GameModeToPlayer3", "&7You put &a[PLAYER]&7 in the GameMode &aSPECTATOR");
		
		try {
			// A failed save only prints the stack trace, and the values set above still stay in
			// memory.
			Main.cfgmsg.save(Main.msgconfig);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
