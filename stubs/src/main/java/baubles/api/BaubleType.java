// Stand-in for the Baubles API (other mod): the kinds of bauble slot.
package baubles.api;

public enum BaubleType {
	RING, AMULET, BELT
}
