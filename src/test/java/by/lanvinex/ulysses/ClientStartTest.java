/*
 * Boots the client with Baubles and TConstruct loaded and checks the start-up wiring. It checks
 * the client proxy, the order and sides of the network routes, the event and GUI handlers, and the
 * registered integrations. The watch and history screens must draw the same integration icon
 * column, which leaves out the wardrobe because its mod is absent.
 */
package by.lanvinex.ulysses;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import by.lanvinex.ulysses.client.ClientProxy;
import by.lanvinex.ulysses.common.CommonEventHandler;
import by.lanvinex.ulysses.common.GuiHandler;
import by.lanvinex.ulysses.common.integration.IntegrationManager;
import by.lanvinex.ulysses.common.network.*;

import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.network.simpleimpl.SimpleNetworkWrapper.Route;
import cpw.mods.fml.relauncher.Side;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import net.minecraftforge.common.MinecraftForge;

import org.junit.Test;

import standin.Frame;
import standin.Host;

public class ClientStartTest {

	/** The atlas rows of the icons a frame draws, top to bottom. */
	static int[] iconRows(List<Frame.Draw> frame) {
		// Scales each icon's v coordinate by 64 and rounds it, so a v of 0.46875 gives row 30.
		return frame.stream().filter(draw -> draw.kind.equals("icon")).mapToInt(draw -> Math.round(draw.uv[1] * 64)).toArray();
	}

	@Test
	public void clientLoadsWithInstalledIntegrationsOnly() throws Exception {
		// The names passed are the mods the client host reports as loaded, which decides which
		// integration icons appear.
		Host host = Host.client("Baubles", "TConstruct");
		assertSame(host.mod, Ulysses.INSTANCE);
		assertTrue(Ulysses.PROXY instanceof ClientProxy);
		// PacketWiredGuiContainer appears twice because it is registered once for each side, as
		// the matching entries in sides show.
		Class<?>[] messages = { PacketIntegrationSupported.class, PacketWiredGuiContainer.class, PacketWiredGuiContainer.class,
				PacketSyncInventoryToolsCache.class, PacketInventoryWatch_ChangeGuiType.class, PacketInventoryHistory_Request.class,
				PacketInventoryHistory_SendGuiProps.class, PacketInventoryHistory_SendDeathRecords.class };
		Side[] sides = { Side.CLIENT, Side.CLIENT, Side.SERVER, Side.CLIENT, Side.SERVER, Side.SERVER, Side.CLIENT, Side.CLIENT };
		List<Route> routes = Ulysses.NETWORK.routes;
		assertEquals(8, routes.size());
		// Discriminators must run 0 to 7 in registration order, so inserting a message anywhere
		// shifts every later id.
		for (int i = 0; i != 8; i++) {
			assertEquals(i, routes.get(i).discriminator);
			assertSame(messages[i], routes.get(i).message);
			assertSame(sides[i], routes.get(i).side);
		}
		assertTrue(MinecraftForge.EVENT_BUS.listeners.stream().anyMatch(listener -> listener instanceof CommonEventHandler));
		assertTrue(NetworkRegistry.INSTANCE.getGuiHandler(Ulysses.INSTANCE) instanceof GuiHandler);
		// The manager holds three integrations although only two mods are loaded; only the icon
		// rows below show that the wardrobe is left out.
		assertEquals(new HashSet<>(Arrays.asList("armourersWorkshop", "Baubles", "TConstruct")), IntegrationManager.INSTANCE.getIntegrations().keySet());
		// Baubles (row 30) and both Tinkers' icons (40, 50) join the built-in two; the wardrobe (20) is missing.
		int[] rows = { 0, 10, 30, 40, 50 };
		// GUI id 5000 with 255 as the next argument opens the watch screen in edit mode, as
		// WatchScreensTest does.
		host.open(5000, 255, 0, 0);
		assertArrayEquals(rows, iconRows(host.frame(0, 0)));
		// GUI id 6000 is the history screen, which must offer the same icon column as the watch
		// screen.
		host.open(6000, 0, 0, 0);
		assertArrayEquals(rows, iconRows(host.frame(0, 0)));
	}
}
