// Stand-in for the Minecraft server (CraftBukkit 1.8.8), see README: only what the plugin calls.
package org.bukkit.craftbukkit.v1_8_R3.entity;

import org.bukkit.entity.EntityType;
import org.bukkit.entity.Skeleton;

public class CraftSkeleton extends CraftEntity implements Skeleton {

	private final SkeletonType skeletonType;

	public CraftSkeleton(SkeletonType skeletonType) {
		super(EntityType.SKELETON);
		this.skeletonType = skeletonType;
	}

	public SkeletonType getSkeletonType() {
		return skeletonType;
	}
}
