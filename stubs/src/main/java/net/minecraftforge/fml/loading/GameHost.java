// Stand-in for the loader and a dedicated game-test server.
package net.minecraftforge.fml.loading;

import com.electronwill.nightconfig.toml.*;
import com.mojang.authlib.*;
import java.io.*;
import java.lang.reflect.*;
import java.nio.file.*;
import java.util.*;
import java.util.concurrent.*;
import java.util.stream.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.gametest.framework.*;
import net.minecraft.resources.*;
import net.minecraft.server.*;
import net.minecraft.server.level.*;
import net.minecraft.server.packs.*;
import net.minecraft.server.packs.repository.*;
import net.minecraftforge.api.distmarker.*;
import net.minecraftforge.client.*;
import net.minecraftforge.client.event.*;
import net.minecraftforge.common.*;
import net.minecraftforge.event.*;
import net.minecraftforge.event.entity.*;
import net.minecraftforge.event.server.*;
import net.minecraftforge.eventbus.api.*;
import net.minecraftforge.fml.common.*;
import net.minecraftforge.fml.config.*;
import net.minecraftforge.fml.event.lifecycle.*;
import net.minecraftforge.gametest.*;
import net.minecraftforge.registries.*;

public final class GameHost {
	public static final String MOD_ID = "forbidden_magic";
	/** The stand-in mods by mod id, constructed with their mod bus; the last two only when -Dmods names them. Every name -Dmods lists counts as loaded. */
	private static final String[][] STAND_INS = {{"thaumcraft", "tc4revival.TC4Revival"}, {"curios", null}, {"botania", "vazkii.botania.Botania"}, {"bloodmagic", "wayoftime.bloodmagic.BloodMagic"}};
	private static GameHost host;
	private static volatile Thread serverThread;
	private final Set<String> loaded = new LinkedHashSet<>();
	private final Map<String, IEventBus> buses = new LinkedHashMap<>();
	private final List<ModConfig> configs = new ArrayList<>();
	private final Map<String, List<Class<?>>> annotated = new HashMap<>();
	private final Path configDir, modRoot;
	private final boolean client;
	private final ExecutorService server = Executors.newSingleThreadExecutor(r -> daemon(serverThread = new Thread(r, "Server thread")));
	private final ExecutorService render = Executors.newSingleThreadExecutor(r -> daemon(new Thread(r, "Render thread")));
	private String active;
	private MinecraftServer minecraft;

	private GameHost(Path configDir, boolean client) throws Exception {
		this.configDir = configDir;
		this.client = client;
		modRoot = Path.of(GameHost.class.getClassLoader().getResource("META-INF/mods.toml").toURI()).getParent().getParent();
	}

	private static Thread daemon(Thread thread) { thread.setDaemon(true); return thread; }

	public static void main(String[] args) {
		boolean client = Boolean.getBoolean("client");
		GameHost host = start(Path.of(System.getProperty("config", "config")), Arrays.asList(System.getProperty("mods", "").split(",")), client);
		ServerPlayer player = client ? host.join("Dev") : null;
		int failed = host.runGameTests(System.out);
		if (player != null) host.leave(player);
		System.exit(failed == 0 ? 0 : 1);
	}

	/** Starts the host, once per JVM: loading, setup and the server. */
	public static synchronized GameHost start(Path configDir, Collection<String> optionalMods, boolean client) {
		if (host != null) throw new IllegalStateException("The host is already running");
		try { host = new GameHost(configDir, client); } catch (Exception e) { throw new IllegalStateException("No mod files", e); }
		FMLEnvironment.dist = client ? Dist.CLIENT : Dist.DEDICATED_SERVER;
		host.load(optionalMods);
		return host;
	}

	public static GameHost get() { return host; }
	public static Set<String> loadedMods() { return host.loaded; }
	public static Path modRoot() { return host.modRoot; }
	public static List<ModConfig> configs() { return host.configs; }
	public static String activeMod() { return host.active; }
	public static IEventBus modBus(String modId) { return host.buses.get(modId); }
	public static boolean isServerThread() { return Thread.currentThread() == serverThread; }
	public static List<Class<?>> annotated(String annotation) { return host.annotated.getOrDefault(annotation, List.of()); }
	public MinecraftServer server() { return minecraft; }

	private void load(Collection<String> optionalMods) {
		for (String c : List.of("level.block.Blocks", "item.Items", "entity.EntityType", "effect.MobEffects", "item.enchantment.Enchantments", "damagesource.DamageTypes", "entity.npc.VillagerProfession", "item.crafting.CraftingRecipe"))
			forName("net.minecraft.world." + c);
		try (Stream<Path> files = Files.walk(modRoot)) {
			for (Path file : files.filter(f -> f.toString().endsWith(".class")).toList()) {
				String name = modRoot.relativize(file).toString().replace(File.separatorChar, '.');
				Class<?> c = Class.forName(name.substring(0, name.length() - 6), false, GameHost.class.getClassLoader());
				for (var a : c.getAnnotations()) annotated.computeIfAbsent(a.annotationType().getName(), k -> new ArrayList<>()).add(c);
			}
		} catch (IOException | ClassNotFoundException e) {
			throw new IllegalStateException("Cannot scan the mod's classes", e);
		}
		for (String[] mod : STAND_INS) {
			if ((mod[0].equals("botania") || mod[0].equals("bloodmagic")) && !optionalMods.contains(mod[0])) continue;
			loaded.add(mod[0]);
			if (mod[1] != null) construct(mod[0], forName(mod[1]));
		}
		for (String mod : optionalMods) if (!mod.isBlank()) loaded.add(mod);
		loaded.add(MOD_ID);
		construct(MOD_ID, annotated(Mod.class.getName()).stream().filter(c -> c.getAnnotation(Mod.class).value().equals(MOD_ID)).findFirst().orElseThrow());
		for (Class<?> c : annotated(Mod.EventBusSubscriber.class.getName())) {
			Mod.EventBusSubscriber s = c.getAnnotation(Mod.EventBusSubscriber.class);
			if (Arrays.asList(s.value()).contains(FMLEnvironment.dist)) (s.bus() == Mod.EventBusSubscriber.Bus.MOD ? buses.get(MOD_ID) : MinecraftForge.EVENT_BUS).register(c);
		}
		loadConfigs(ModConfig.Type.COMMON);
		List<ResourceKey<? extends Registry<?>>> order = new ArrayList<>(List.of(Registries.BLOCK, Registries.ITEM));
		for (Registry<?> registry : Registry.all()) if (!order.contains(registry.getRegistryKey())) order.add(registry.getRegistryKey());
		order.remove(Registries.f_279569_);
		order.add(Registries.f_279569_);
		for (ResourceKey<? extends Registry<?>> key : order) postAll(new RegisterEvent(key));
		postAll(new EntityAttributeCreationEvent());
		FMLCommonSetupEvent setup = new FMLCommonSetupEvent();
		postAll(setup);
		setup.runWork();
		if (client) onClient(() -> { ClientHooks.start(buses.values()); return null; });
		onServer(this::startServer);
	}

	private static Class<?> forName(String name) {
		try { return Class.forName(name); } catch (ClassNotFoundException e) { throw new IllegalStateException(e); }
	}

	private void construct(String modId, Class<?> c) {
		IEventBus bus = IEventBus.create();
		buses.put(modId, bus);
		active = modId;
		try {
			c.getConstructor(IEventBus.class).newInstance(bus);
		} catch (NoSuchMethodException e) {
			try { c.getConstructor().newInstance(); } catch (ReflectiveOperationException ex) { throw new IllegalStateException("Mod " + modId + " failed to construct", ex); }
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("Mod " + modId + " failed to construct", e);
		}
		active = null;
	}

	private void postAll(Event event) { buses.values().forEach(b -> b.post(event)); }

	private void loadConfigs(ModConfig.Type type) {
		for (ModConfig config : configs) {
			if (config.type() != type) continue;
			Path file = configDir.resolve(config.fileName());
			try (Reader reader = Files.isRegularFile(file) ? Files.newBufferedReader(file) : null) {
				config.spec().load(reader == null ? null : new TomlParser().parse(reader));
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}
	}

	/** The game's own data (the stand-ins' vanilla/ folder) at the bottom, then packs that mods add below the mod's own resources (or above them, for TOP packs). */
	private Void startServer() {
		AddPackFindersEvent finders = new AddPackFindersEvent(PackType.SERVER_DATA);
		postAll(finders);
		List<Pack> found = new ArrayList<>();
		finders.sources().forEach(source -> source.m_7686_(found::add));
		List<PackResources> packs = new ArrayList<>(List.of(new PathPackResources("vanilla", modRoot.resolve("vanilla"), true)));
		found.stream().filter(p -> p.position() == Pack.Position.BOTTOM).forEach(p -> packs.add(p.m_10445_()));
		packs.add(new PathPackResources("mod_resources", modRoot, true));
		found.stream().filter(p -> p.position() == Pack.Position.TOP).forEach(p -> packs.add(p.m_10445_()));
		minecraft = new MinecraftServer(packs);
		minecraft.reloadResources();
		// Server configs are read from the config directory here, where Forge reads them from each
		// world's serverconfig folder.
		loadConfigs(ModConfig.Type.SERVER);
		MinecraftForge.EVENT_BUS.post(new ServerAboutToStartEvent(minecraft));
		return null;
	}

	public <T> T onServer(Callable<T> task) { return await(server.submit(task)); }
	public <T> T onClient(Callable<T> task) { return await(render.submit(task)); }
	/** A packet for the client: handled on the client's thread when a client runs, dropped otherwise. */
	public void deliverToClient(Runnable task) { if (client) render.execute(task); }

	private static <T> T await(Future<T> future) {
		try {
			return future.get();
		} catch (ExecutionException e) {
			if (e.getCause() instanceof RuntimeException r) throw r;
			if (e.getCause() instanceof Error err) throw err;
			throw new IllegalStateException(e.getCause());
		} catch (InterruptedException e) {
			throw new IllegalStateException(e);
		}
	}

	/** A client player joins the server; the packets it is sent are handled before this returns. */
	public ServerPlayer join(String name) {
		ServerPlayer player = onServer(() -> {
			ServerPlayer p = new ServerPlayer(minecraft.m_129783_(), new GameProfile(UUID.nameUUIDFromBytes(name.getBytes()), name));
			p.connected = true;
			minecraft.m_6846_().m_11261_(p);
			return p;
		});
		onClient(() -> null);
		return player;
	}

	public void leave(ServerPlayer player) {
		onServer(() -> { minecraft.m_6846_().m_11286_(player); return null; });
		onClient(() -> MinecraftForge.EVENT_BUS.post(new ClientPlayerNetworkEvent.LoggingOut()));
	}

	/** Runs every game test on the server thread, each in its own area of the overworld; the number that failed. */
	public int runGameTests(PrintStream out) {
		return onServer(() -> {
			int passed = 0, failed = 0, index = 0;
			for (Class<?> holder : annotated(GameTestHolder.class.getName()).stream().sorted(Comparator.comparing(Class::getName)).toList())
				for (Method method : Arrays.stream(holder.getMethods()).filter(m -> m.isAnnotationPresent(GameTest.class)).sorted(Comparator.comparing(Method::getName)).toList()) {
					String error = runTest(holder, method, new BlockPos(index++ * 48, 0, 0));
					out.println(error == null ? "PASS " + method.getName() : "FAIL " + method.getName() + ": " + error);
					if (error == null) passed++; else failed++;
				}
			out.println(passed + " passed, " + failed + " failed");
			return failed;
		});
	}

	private String runTest(Class<?> holder, Method method, BlockPos origin) {
		GameTest test = method.getAnnotation(GameTest.class);
		PrefixGameTestTemplate prefix = holder.getAnnotation(PrefixGameTestTemplate.class);
		String template = (prefix == null || prefix.value() ? holder.getSimpleName().toLowerCase() + "." : "") + test.template();
		ResourceLocation structure = new ResourceLocation(holder.getAnnotation(GameTestHolder.class).value(), "structures/" + template + ".nbt");
		if (minecraft.m_177941_().m_213713_(structure).isEmpty()) return "Missing test structure " + structure;
		GameTestHelper helper = new GameTestHelper(minecraft.m_129783_(), origin);
		try {
			method.invoke(null, helper);
			// Tests run one at a time, and each is ticked to its end before the next starts, where
			// vanilla runs a batch of tests side by side.
			for (int tick = 0; !helper.succeeded(); tick++) {
				if (tick >= test.timeoutTicks()) return helper.lastFailure() != null ? helper.lastFailure().getMessage() : "Didn't succeed or fail within " + test.timeoutTicks() + " ticks";
				minecraft.tick();
				helper.tick();
			}
			return null;
		} catch (InvocationTargetException e) {
			return e.getCause() instanceof GameTestAssertException a ? a.getMessage() : String.valueOf(e.getCause());
		} catch (GameTestAssertException e) {
			return e.getMessage();
		} catch (RuntimeException | IllegalAccessException e) {
			return String.valueOf(e);
		}
	}
}
