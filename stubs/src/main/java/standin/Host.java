// The host stand-in's start (Minecraft 1.7.10 with Forge and FML, played plainly): loads the mod for a side
// with the other mods named as installed. On the client it builds the local player, opens a GUI through the
// mod's registered handler as FML does when the server opens a screen, runs one tick and prints one frame.
//   client [mod ...] <gui id> <x> <y> <z>     server [mod ...]
package standin;

import by.lanvinex.ulysses.common.integration.IntegrationManager;
import by.lanvinex.ulysses.common.integration.IntegrationPart;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.relauncher.Side;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.Session;
import net.minecraft.world.World;
import net.minecraft.world.WorldProvider;

import org.lwjgl.input.Mouse;

public class Host {

	public static final String MOD_CLASS = "by.lanvinex.ulysses.Ulysses";

	public final Object mod;
	public final Minecraft mc;
	public final World world = new World(new WorldProvider(0, "Overworld"));
	public final EntityPlayer player;

	private Host(Object mod, Minecraft mc) {
		this.mod = mod;
		this.mc = mc;
		this.player = mc.field_71439_g = new EntityPlayer(world);
	}

	/** Starts a client whose player is "Admin", with these mods installed beside the mod. */
	public static Host client(String... installedMods) throws Exception {
		Minecraft mc = new Minecraft(new Session("Admin"));
		return new Host(Loader.load(Side.CLIENT, MOD_CLASS, installedMods), mc);
	}

	public static Object server(String... installedMods) throws Exception {
		return Loader.load(Side.SERVER, MOD_CLASS, installedMods);
	}

	/** The server opens GUI id for the player; the client shows the screen its handler gives. */
	public GuiScreen open(int id, int x, int y, int z) {
		player.openGui(mod, id, world, x, y, z);
		return mc.field_71462_r;
	}

	public void tick(int ticks) {
		for (int i = 0; i != ticks; i++) mc.func_71407_l();
	}

	/** A mouse press, handed to the screen in the next tick. */
	public void click(int x, int y, int button) {
		Mouse.press(x, y, button);
		mc.func_71407_l();
	}

	public List<Frame.Draw> frame(int mouseX, int mouseY) {
		Frame.clear();
		mc.field_71462_r.func_73863_a(mouseX, mouseY, 0F);
		return new ArrayList<>(Frame.draws);
	}

	public static void main(String[] args) throws Exception {
		if (args.length > 0 && args[0].equals("server")) {
			server(Arrays.copyOfRange(args, 1, args.length));
			System.out.println("Mod loaded on the dedicated server.");
			for (IntegrationPart part : IntegrationManager.INSTANCE.getIntegrations().values())
				if (part.isAvailable()) System.out.println("Server hook ran: " + part.getClass().getSimpleName());
			return;
		}
		if (args.length < 5 || !args[0].equals("client")) {
			System.out.println("Usage: client [mod ...] <gui id> <x> <y> <z> | server [mod ...]");
			return;
		}
		int n = args.length;
		Host host = client(Arrays.copyOfRange(args, 1, n - 4));
		GuiScreen screen = host.open(Integer.parseInt(args[n - 4]), Integer.parseInt(args[n - 3]), Integer.parseInt(args[n - 2]), Integer.parseInt(args[n - 1]));
		if (screen == null) {
			System.out.println("No screen for GUI " + args[n - 4]);
			return;
		}
		host.tick(1);
		System.out.println(screen.getClass().getSimpleName() + " on a " + Minecraft.WIDTH + " x " + Minecraft.HEIGHT + " screen:");
		for (Frame.Draw draw : host.frame(0, 0)) System.out.println("  " + draw);
	}
}
