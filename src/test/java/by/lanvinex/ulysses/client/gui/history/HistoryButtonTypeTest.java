/*
 * Opens the Baubles history screen (id 6004) with the wardrobe mod absent. Two clicks on the
 * lower-left button must send action 1 carrying "baubles", the screen's own type, even though the
 * icon column has one entry fewer.
 */
package by.lanvinex.ulysses.client.gui.history;

import static org.junit.Assert.assertEquals;

import by.lanvinex.ulysses.Ulysses;
import by.lanvinex.ulysses.common.network.PacketWiredGuiContainer;

import cpw.mods.fml.common.network.ByteBufUtils;

import io.netty.buffer.Unpooled;

import org.junit.Test;

import standin.Host;

public class HistoryButtonTypeTest {

	@Test
	public void buttonsSendTheScreensOwnTypeWhenAnIntegrationIsMissing() throws Exception {
		Host host = Host.client("Baubles", "TConstruct");
		host.open(6004, 0, 0, 0);
		int left = (427 - 212) / 2, top = (240 - 221) / 2;
		// A point in the lower row's left button, the one that sends action 1 in
		// HistoryScreensTest; the second click confirms it.
		host.click(left + 10, top + 117, 0);
		host.click(left + 10, top + 117, 0);
		PacketWiredGuiContainer sent = (PacketWiredGuiContainer) Ulysses.NETWORK.receivedOnServer.get(0);
		assertEquals(1, sent.actionID);
		assertEquals("baubles", ByteBufUtils.readUTF8String(Unpooled.wrappedBuffer(sent.payload)));
	}
}
