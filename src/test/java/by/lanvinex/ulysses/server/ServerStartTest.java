/*
 * Checks that starting a dedicated-server host naming only Baubles picks the server proxy and runs
 * exactly one integration hook, the server hook of Baubles. Two recording integrations are
 * registered first, and each logs every hook call to a shared list.
 */
package by.lanvinex.ulysses.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import by.lanvinex.ulysses.Ulysses;
import by.lanvinex.ulysses.common.integration.IntegrationManager;
import by.lanvinex.ulysses.common.integration.IntegrationPart;

import cpw.mods.fml.common.Loader;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import standin.Host;

public class ServerStartTest {

	static final List<String> hooks = new ArrayList<>();

	/** Registered before the mod, so it stands in the manager for its mod ID and records its hooks. */
	static class RecordingPart extends IntegrationPart {
		RecordingPart(String modID) {
			super(modID);
		}

		@Override
		public boolean isAvailable() {
			// Availability follows the Loader's installed set, so the count of one below also
			// rules out any hook for TConstruct, which the host does not name.
			return Loader.isModLoaded(getModID());
		}

		@Override
		public void onClientInit() {
			hooks.add("client " + getModID());
		}

		@Override
		public void onServerInit() {
			hooks.add("server " + getModID());
		}
	}

	@Test
	public void dedicatedServerRunsServerHooksOfInstalledIntegrations() throws Exception {
		IntegrationManager.INSTANCE.registerIntegration(new RecordingPart("Baubles"));
		IntegrationManager.INSTANCE.registerIntegration(new RecordingPart("TConstruct"));
		Host.server("Baubles");
		assertTrue(Ulysses.PROXY instanceof ServerProxy);
		assertEquals(1, hooks.size());
		assertEquals("server Baubles", hooks.get(0));
	}
}
