// Stand-in for the Armourer's Workshop API (other mod): a kind of skin.
package riskyken.armourersWorkshop.api.common.skin.type;

public interface ISkinType { }
