// Stand-in for Minecraft's ResourceLocation (host: Minecraft 1.7.10): a domain and a path, "minecraft" when
// the name has no domain.
package net.minecraft.util;

public class ResourceLocation {

	private final String domain;
	private final String path;

	public ResourceLocation(String domain, String path) {
		this.domain = domain;
		this.path = path;
	}

	public ResourceLocation(String name) {
		this(name.contains(":") ? name.substring(0, name.indexOf(':')) : "minecraft", name.substring(name.indexOf(':') + 1));
	}

	public String func_110624_b() {
		return domain;
	}

	public String func_110623_a() {
		return path;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof ResourceLocation && toString().equals(o.toString());
	}

	@Override
	public int hashCode() {
		return toString().hashCode();
	}

	@Override
	public String toString() {
		return domain + ":" + path;
	}
}
