/*
 * Entry point of the mod. On pre-initialization it stores the instance and logger, opens one
 * SimpleNetworkWrapper channel and registers each message with a sequential id. It then registers
 * the Forge event handler, the GUI handler and the default integrations, and hands off to the
 * side's proxy. Initialization and server start are passed straight to the proxy. The static
 * fields are set here for other code to read, so they are only filled once pre-initialization has
 * run.
 */
package by.lanvinex.ulysses;

import by.lanvinex.basicfml.util.IProxy;
import by.lanvinex.ulysses.common.CommonEventHandler;
import by.lanvinex.ulysses.common.GuiHandler;
import by.lanvinex.ulysses.common.integration.IntegrationManager;
import by.lanvinex.ulysses.common.network.PacketIntegrationSupported;
import by.lanvinex.ulysses.common.network.PacketInventoryHistory_Request;
import by.lanvinex.ulysses.common.network.PacketInventoryHistory_SendDeathRecords;
import by.lanvinex.ulysses.common.network.PacketInventoryHistory_SendGuiProps;
import by.lanvinex.ulysses.common.network.PacketInventoryWatch_ChangeGuiType;
import by.lanvinex.ulysses.common.network.PacketSyncInventoryToolsCache;
import by.lanvinex.ulysses.common.network.PacketWiredGuiContainer;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.Mod.EventHandler;
import cpw.mods.fml.common.Mod.Instance;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.event.FMLServerStartingEvent;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import cpw.mods.fml.relauncher.Side;

import net.minecraftforge.common.MinecraftForge;

import org.apache.logging.log4j.Logger;

@Mod(
		modid = Ulysses.MODID, 
		name = Ulysses.MODNAME, 
		version = Ulysses.MODVERSION, 
		dependencies = Ulysses.MODDEPENDENCIES)
@SuppressWarnings("deprecation")
public class Ulysses {

	public static final String MODID = "Ulysses";
	public static final String MODNAME = "Ulysses";
	public static final String MODVERSION = "0.0.0.0";
	/**
	 * In FML syntax, required-after makes BasicFML mandatory and loaded first, while each after
	 * entry only orders loading when that mod is present.
	 */
	public static final String MODDEPENDENCIES = "required-after:BasicFML"
			+ ";after:armourersWorkshop"
			+ ";after:Baubles"
			+ ";after:TConstruct"
			+ ";after:TravellersGear";
	
	/**
	 * FML injects the mod object here, and pre-initialization also assigns it explicitly.
	 */
	@Instance(Ulysses.MODID)
	public static Ulysses INSTANCE;
	
	/**
	 * FML fills this with the client or server proxy class, depending on the physical side.
	 */
	@SidedProxy(
			clientSide="by.lanvinex.ulysses.client.ClientProxy", 
			serverSide="by.lanvinex.ulysses.server.ServerProxy")
	public static IProxy PROXY;
	
	public static Logger LOGGER;
	public static SimpleNetworkWrapper NETWORK;
	
	@EventHandler
	public void onPreInitialization(FMLPreInitializationEvent event) {
		Ulysses.INSTANCE = this;
		LOGGER =  event.getModLog();
        
		// Ids come from registration order, so client and server must register the same messages
		// in the same order; inserting a line shifts the ids of every later message.
		int packetID = 0;
		//Инициализируем систему оповещения
		NETWORK = NetworkRegistry.INSTANCE.newSimpleChannel(Ulysses.MODID);
		//Basics
		NETWORK.registerMessage(PacketIntegrationSupported.Handler.class, PacketIntegrationSupported.class, packetID++, Side.CLIENT);
		// This message class is registered for both receiving sides, taking ids 1 and 2.
		NETWORK.registerMessage(PacketWiredGuiContainer.Handler.class, PacketWiredGuiContainer.class, packetID++, Side.CLIENT);
		NETWORK.registerMessage(PacketWiredGuiContainer.Handler.class, PacketWiredGuiContainer.class, packetID++, Side.SERVER);
		// Side.CLIENT means the handler runs when the client receives the message.
		NETWORK.registerMessage(PacketSyncInventoryToolsCache.Handler.class, PacketSyncInventoryToolsCache.class, packetID++, Side.CLIENT);
		//Inventory watch
		NETWORK.registerMessage(PacketInventoryWatch_ChangeGuiType.Handler.class, PacketInventoryWatch_ChangeGuiType.class, packetID++, Side.SERVER);
		//Inventory history
		NETWORK.registerMessage(PacketInventoryHistory_Request.Handler.class, PacketInventoryHistory_Request.class, packetID++, Side.SERVER);
		NETWORK.registerMessage(PacketInventoryHistory_SendGuiProps.Handler.class, PacketInventoryHistory_SendGuiProps.class, packetID++, Side.CLIENT);
		NETWORK.registerMessage(PacketInventoryHistory_SendDeathRecords.Handler.class, PacketInventoryHistory_SendDeathRecords.class, packetID++, Side.CLIENT);
		
		//Регистрируем обработчик событий ядра Forge
		MinecraftForge.EVENT_BUS.register(new CommonEventHandler());
		
		//Регистрируем обработчик GUI интерфейса
		NetworkRegistry.INSTANCE.registerGuiHandler(INSTANCE, new GuiHandler());
		
		//Инициализируем систему интеграции с другими моддами
		IntegrationManager.INSTANCE.registerDefaultIntegrations();
		
		//Вызываем установщики прокси для данной стороны
		PROXY.onPreInitialization(event);
    }

    @EventHandler
    public void onInitialization(FMLInitializationEvent event) {
    	// The proxy does all initialization work, which on the client includes initializing the
    	// integrations registered during pre-initialization.
    	PROXY.onInitialization(event);
    }
   
    @EventHandler
	public void onServerStarting(FMLServerStartingEvent event) {
    	PROXY.onServerStarting(event);
	}
}
