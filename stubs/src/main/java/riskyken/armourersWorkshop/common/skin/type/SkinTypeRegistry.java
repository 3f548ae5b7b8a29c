// Stand-in for Armourer's Workshop (other mod): its skin types, one object each.
package riskyken.armourersWorkshop.common.skin.type;

import riskyken.armourersWorkshop.api.common.skin.type.ISkinType;

public class SkinTypeRegistry {

	public static final ISkinType skinHead = type(), skinChest = type(), skinLegs = type(), skinFeet = type(),
			skinWings = type(), skinOutfit = type(), skinSword = type(), skinBow = type(), skinPickaxe = type(),
			skinAxe = type(), skinShovel = type(), skinHoe = type();

	private static ISkinType type() {
		return new ISkinType() { };
	}
}
