// Stand-in for Minecraft's TextureManager (host: Minecraft 1.7.10): binding looks the texture up on the
// classpath at assets/<domain>/<path> and records the bind, or the texture as missing.
package net.minecraft.client.renderer.texture;

import net.minecraft.util.ResourceLocation;

import standin.Frame;

public class TextureManager {

	public void func_110577_a(ResourceLocation location) {
		String path = "assets/" + location.func_110624_b() + "/" + location.func_110623_a();
		boolean found = TextureManager.class.getClassLoader().getResource(path) != null;
		Frame.texture = location.toString();
		Frame.add(found ? "bind" : "missing", location.toString(), 0, 0, 0, 0, 0);
	}
}
