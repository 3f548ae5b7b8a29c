// Stand-in for Minecraft's client (host: Minecraft 1.7.10): the local player, the open screen, the
// session, textures, font and sounds; a tick hands the screen its input, then updates it.
package net.minecraft.client;

import net.minecraft.client.audio.SoundHandler;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.Session;

public class Minecraft {

	/** The scaled screen size: an 854 x 480 window at GUI scale 2. */
	public static final int WIDTH = 427, HEIGHT = 240;

	private static Minecraft instance;

	public GuiScreen field_71462_r;
	public EntityPlayer field_71439_g;
	public final TextureManager field_71446_o = new TextureManager();
	public final FontRenderer field_71466_p = new FontRenderer();
	private final Session session;
	private final SoundHandler soundHandler = new SoundHandler();

	public Minecraft(Session session) {
		this.session = session;
		instance = this;
	}

	public static Minecraft func_71410_x() {
		return instance;
	}

	public Session func_110432_I() {
		return session;
	}

	public SoundHandler func_147118_V() {
		return soundHandler;
	}

	public void func_147108_a(GuiScreen screen) {
		field_71462_r = screen;
		if (screen != null) screen.func_146280_a(this, WIDTH, HEIGHT);
	}

	public void func_71407_l() {
		if (field_71462_r != null) field_71462_r.func_146269_k();
		if (field_71462_r != null) field_71462_r.func_73876_c();
	}
}
