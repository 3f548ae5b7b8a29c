// Stand-in for Minecraft's WorldProvider (host: Minecraft 1.7.10): a dimension's ID and name.
package net.minecraft.world;

public class WorldProvider {

	public int field_76574_g;
	private final String dimensionName;

	public WorldProvider(int dimensionID, String dimensionName) {
		this.field_76574_g = dimensionID;
		this.dimensionName = dimensionName;
	}

	public String func_80007_l() {
		return dimensionName;
	}
}
