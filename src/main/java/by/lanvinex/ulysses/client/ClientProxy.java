/*
 * Client proxy that does nothing in pre-initialization and, during initialization, calls
 * IntegrationManager.init() on the integrations Ulysses registered earlier.
 */
package by.lanvinex.ulysses.client;

import by.lanvinex.basicfml.util.IProxy;
import by.lanvinex.ulysses.common.integration.IntegrationManager;

import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;

import net.minecraft.util.ResourceLocation;

@SuppressWarnings("deprecation")
public class ClientProxy implements IProxy {

	public static final ResourceLocation NO_TEXTURE = new ResourceLocation("ulysses", "no_texture");
	
	@Override
	public void onPreInitialization(FMLPreInitializationEvent event) {
	}

	@Override
	public void onInitialization(FMLInitializationEvent event) {
		IntegrationManager.INSTANCE.init();
	}

}
