// Stand-in for FML's Side (host: Minecraft 1.7.10 Forge/FML), written for this mod's host stand-in.
package cpw.mods.fml.relauncher;

public enum Side {
	CLIENT, SERVER;

	public boolean isClient() {
		return this == CLIENT;
	}

	public boolean isServer() {
		return this == SERVER;
	}
}
