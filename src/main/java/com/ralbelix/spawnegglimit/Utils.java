/*
 * Maps mob names to spawn-egg ids and back for the 27 mobs the config menu lists. The two methods
 * cover the same pairs, so a name from getEntityName always maps back to its id.
 */
package com.ralbelix.spawnegglimit;

public class Utils {
	
	/**
	 * Matching ignores case, so "Creeper" and "CREEPER" both give 50, and any name not listed
	 * gives -1.
	 */
	public int getEntityId(String name) {
		if(name.equalsIgnoreCase("creeper")) { return 50;}
		if(name.equalsIgnoreCase("skeleton")) { return 51;}
		if(name.equalsIgnoreCase("spider")) { return 52;}
		
		if(name.equalsIgnoreCase("zombie")) { return 54;}
		if(name.equalsIgnoreCase("slime")) { return 55;}
		if(name.equalsIgnoreCase("ghast")) { return 56;}
		if(name.equalsIgnoreCase("zombie_pigman")) { return 57;}
		if(name.equalsIgnoreCase("enderman")) { return 58;}
		if(name.equalsIgnoreCase("cave_spider")) { return 59;}
		// Spelled "silver_fish" here and in getEntityName, and config paths use the same spelling.
		if(name.equalsIgnoreCase("silver_fish")) { return 60;}
		if(name.equalsIgnoreCase("blaze")) { return 61;}
		if(name.equalsIgnoreCase("magma_cube")) { return 62;}
		
		if(name.equalsIgnoreCase("bat")) { return 65;}
		if(name.equalsIgnoreCase("witch")) { return 66;}
		if(name.equalsIgnoreCase("endermite")) { return 67;}
		if(name.equalsIgnoreCase("guardian")) { return 68;}
		
		if(name.equalsIgnoreCase("pig")) { return 90;}
		if(name.equalsIgnoreCase("sheep")) { return 91;}
		if(name.equalsIgnoreCase("cow")) { return 92;}
		if(name.equalsIgnoreCase("chicken")) { return 93;}
		if(name.equalsIgnoreCase("squid")) { return 94;}
		if(name.equalsIgnoreCase("wolf")) { return 95;}
		if(name.equalsIgnoreCase("mooshroom")) { return 96;}
		if(name.equalsIgnoreCase("ocelot")) { return 98;}
		if(name.equalsIgnoreCase("horse")) { return 100;}
		if(name.equalsIgnoreCase("rabbit")) { return 101;}
		
		if(name.equalsIgnoreCase("villager")) { return 120;}
		
		// Also reached when the name is the "invalid" fallback from getEntityName.
		return -1;
	}
	
	/**
	 * Returns lower-case names that become the <mob> part of config paths such as
	 * allow.creeper.allow.
	 */
	public String getEntityName(int id) {
		switch (id) {
		case 50:
			return "creeper";
		case 51:
			return "skeleton";
		case 52:
			return "spider";

		case 54:
			return "zombie";
		case 55:
			return "slime";
		case 56:
			return "ghast";
		case 57:
			return "zombie_pigman";
		case 58:
			return "enderman";
		case 59:
			return "cave_spider";
		case 60:
			return "silver_fish";
		case 61:
			return "blaze";
		case 62:
			return "magma_cube";

		case 65:
			return "bat";
		case 66:
			return "witch";
		case 67:
			return "endermite";
		case 68:
			return "guardian";

		case 90:
			return "pig";
		case 91:
			return "sheep";
		case 92:
			return "cow";
		case 93:
			return "chicken";
		case 94:
			return "squid";
		case 95:
			return "wolf";
		case 96:
			return "mooshroom";
		case 98:
			return "ocelot";
		case 100:
			return "horse";
		case 101:
			return "rabbit";

		case 120:
			return "villager";
		}

		// Any id without a case, such as 53 or 97, falls through to "invalid" rather than null, so
		// building a config path never meets a null name.
		return "invalid";
	}

}
