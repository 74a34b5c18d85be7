// Stand-in for the loader and a dedicated game-test server: finds the mod's classes, constructs the magic
// mod, curios and the optional mods named by -Dmods, then the mod; loads configs; fires the registry,
// attribute and setup events (and the client's on -Dclient=true); starts the server on its own thread with
// the mod's data and the packs mods add; runs every @GameTest and prints PASS/FAIL lines and a summary.
package net.minecraftforge.fml.loading;

import com.electronwill.nightconfig.toml.*;
import com.mojang.authlib.*;
import java.io.*;
import java.lang.reflect.*;
import java.net.*;
import java.nio.file.*;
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
import java.util.*;
import java.util.concurrent.*;


public final class GameHost {
	public static final String MOD_ID = "forbidden_magic";
	/** The stand-in mods, by mod id: each class is constructed with its mod bus. */
	private static final Map<String, String> STAND_INS = new LinkedHashMap<>();
	static {
		STAND_INS.put("thaumcraft", "tc4revival.TC4Revival");
		STAND_INS.put("curios", null);
		STAND_INS.put("botania", "vazkii.botania.Botania");
		STAND_INS.put("bloodmagic", "wayoftime.bloodmagic.BloodMagic");
	}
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

	private GameHost(Path configDir, boolean client) {
		this.configDir = configDir;
		this.client = client;
		try {
			URL mods = GameHost.class.getClassLoader().getResource("META-INF/mods.toml");
			if (mods == null) throw new IllegalStateException("No META-INF/mods.toml on the class path");
			modRoot = root(mods.toURI(), "META-INF/mods.toml");
		} catch (java.net.URISyntaxException e) {
			throw new IllegalStateException(e);
		}
	}

	private static Thread daemon(Thread thread) { thread.setDaemon(true); return thread; }

	private static Path root(URI uri, String resource) {
		if (!uri.getScheme().equals("jar")) {
			Path path = Path.of(uri);
			for (String ignored : resource.split("/")) path = path.getParent();
			return path;
		}
		try {
			return FileSystems.getFileSystem(uri).getPath("/");
		} catch (FileSystemNotFoundException e) {
			try { return FileSystems.newFileSystem(uri, Map.of()).getPath("/"); } catch (IOException ex) { throw new UncheckedIOException(ex); }
		}
	}

	public static void main(String[] args) {
		boolean client = Boolean.getBoolean("client");
		GameHost host = start(Path.of(System.getProperty("config", "config")), Arrays.asList(System.getProperty("mods", "").split(",")), client);
		ServerPlayer player = client ? host.join("Dev") : null;
		int failed = host.runGameTests(System.out);
		if (player != null) host.leave(player);
		host.stop();
		System.exit(failed == 0 ? 0 : 1);
	}

	/** Starts the host once per JVM: loading, setup and the server. */
	public static synchronized GameHost start(Path configDir, Collection<String> optionalMods, boolean client) {
		if (host != null) throw new IllegalStateException("The host is already running");
		host = new GameHost(configDir, client);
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
	public boolean isClient() { return client; }
	public MinecraftServer server() { return minecraft; }

	private void load(Collection<String> optionalMods) {
		bootstrap();
		scan();
		for (Map.Entry<String, String> mod : STAND_INS.entrySet()) {
			boolean optional = mod.getKey().equals("botania") || mod.getKey().equals("bloodmagic");
			if (optional && !optionalMods.contains(mod.getKey())) continue;
			loaded.add(mod.getKey());
			if (mod.getValue() != null) construct(mod.getKey(), mod.getValue());
		}
		loaded.add(MOD_ID);
		annotated(Mod.class.getName()).stream().filter(c -> c.getAnnotation(Mod.class).value().equals(MOD_ID)).findFirst()
				.ifPresentOrElse(c -> construct(MOD_ID, c.getName()), () -> { throw new IllegalStateException("No @Mod(\"" + MOD_ID + "\") class"); });
		for (Class<?> c : annotated(Mod.EventBusSubscriber.class.getName())) {
			Mod.EventBusSubscriber s = c.getAnnotation(Mod.EventBusSubscriber.class);
			if (Arrays.asList(s.value()).contains(FMLEnvironment.dist))
				(s.bus() == Mod.EventBusSubscriber.Bus.MOD ? buses.get(MOD_ID) : MinecraftForge.EVENT_BUS).register(c);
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

	private void bootstrap() {
		for (String c : List.of("net.minecraft.world.level.block.Blocks", "net.minecraft.world.item.Items", "net.minecraft.world.entity.EntityType",
				"net.minecraft.world.effect.MobEffects", "net.minecraft.world.item.enchantment.Enchantments", "net.minecraft.world.damagesource.DamageTypes",
				"net.minecraft.world.entity.npc.VillagerProfession")) {
			try { Class.forName(c); } catch (ClassNotFoundException e) { throw new IllegalStateException(e); }
		}
	}

	/** Reads the annotations of every class under the mod's root, without initialising them. */
	private void scan() {
		try (Stream<Path> files = Files.walk(modRoot)) {
			for (Path file : files.filter(f -> f.toString().endsWith(".class")).toList()) {
				String name = modRoot.relativize(file).toString().replace('\\', '/').replace('/', '.');
				Class<?> c = Class.forName(name.substring(0, name.length() - 6), false, GameHost.class.getClassLoader());
				for (var a : c.getAnnotations()) annotated.computeIfAbsent(a.annotationType().getName(), k -> new ArrayList<>()).add(c);
			}
		} catch (IOException | ClassNotFoundException e) {
			throw new IllegalStateException("Cannot scan the mod's classes", e);
		}
	}

	private void construct(String modId, String className) {
		IEventBus bus = IEventBus.create();
		buses.put(modId, bus);
		active = modId;
		try {
			Class<?> c = Class.forName(className);
			try { c.getConstructor(IEventBus.class).newInstance(bus); } catch (NoSuchMethodException e) { c.getConstructor().newInstance(); }
		} catch (InvocationTargetException e) {
			throw new IllegalStateException("Mod " + modId + " failed to construct", e.getCause());
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("Mod " + modId + " failed to construct", e);
		} finally {
			active = null;
		}
	}

	private void postAll(net.minecraftforge.eventbus.api.Event event) { buses.values().forEach(b -> b.post(event)); }

	private void loadConfigs(ModConfig.Type type) {
		for (ModConfig config : configs) {
			if (config.type() != type) continue;
			Path file = configDir.resolve(config.fileName());
			if (!Files.isRegularFile(file)) { config.spec().load(null); continue; }
			try (Reader reader = Files.newBufferedReader(file)) {
				config.spec().load(new TomlParser().parse(reader));
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}
	}

	private Void startServer() {
		AddPackFindersEvent finders = new AddPackFindersEvent(PackType.SERVER_DATA);
		postAll(finders);
		List<Pack> found = new ArrayList<>();
		finders.sources().forEach(source -> source.m_7686_(found::add));
		List<PackResources> packs = new ArrayList<>();
		found.stream().filter(p -> p.position() == Pack.Position.BOTTOM).forEach(p -> packs.add(p.m_10445_()));
		packs.add(new PathPackResources("mod_resources", modRoot, true));
		found.stream().filter(p -> p.position() == Pack.Position.TOP).forEach(p -> packs.add(p.m_10445_()));
		minecraft = new MinecraftServer(packs);
		minecraft.reloadResources();
		loadConfigs(ModConfig.Type.SERVER);
		MinecraftForge.EVENT_BUS.post(new ServerAboutToStartEvent(minecraft));
		return null;
	}

	public <T> T onServer(Callable<T> task) { return await(server.submit(task)); }
	public <T> T onClient(Callable<T> task) { return await(render.submit(task)); }
	/** A packet for the client: handled on the client's thread when a client runs, dropped otherwise. */
	public void deliverToClient(Runnable task) { if (client) render.submit(task); }

	private static <T> T await(Future<T> future) {
		try {
			return future.get();
		} catch (ExecutionException e) {
			if (e.getCause() instanceof RuntimeException r) throw r;
			if (e.getCause() instanceof Error err) throw err;
			throw new IllegalStateException(e.getCause());
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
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
		onClient(() -> { MinecraftForge.EVENT_BUS.post(new ClientPlayerNetworkEvent.LoggingOut()); return null; });
	}

	/** Runs every game test on the server thread, one area of the overworld each; the number that failed. */
	public int runGameTests(PrintStream out) {
		return onServer(() -> {
			int passed = 0, failed = 0, index = 0;
			List<Class<?>> holders = new ArrayList<>(annotated(GameTestHolder.class.getName()));
			holders.sort(Comparator.comparing(Class::getName));
			for (Class<?> holder : holders) {
				List<Method> methods = new ArrayList<>(Arrays.stream(holder.getMethods()).filter(m -> m.isAnnotationPresent(GameTest.class)).toList());
				methods.sort(Comparator.comparing(Method::getName));
				for (Method method : methods) {
					String error = runTest(holder, method, new BlockPos(index++ * 48, 0, 0));
					out.println(error == null ? "PASS " + method.getName() : "FAIL " + method.getName() + ": " + error);
					if (error == null) passed++; else failed++;
				}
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
		ServerLevel level = minecraft.m_129783_();
		GameTestHelper helper = new GameTestHelper(level, origin);
		try {
			method.invoke(null, helper);
			for (int tick = 0; !helper.succeeded(); tick++) {
				if (tick >= test.timeoutTicks()) return "Didn't succeed or fail within " + test.timeoutTicks() + " ticks";
				minecraft.tick();
				helper.tick();
			}
			return null;
		} catch (InvocationTargetException e) {
			return e.getCause() instanceof net.minecraft.gametest.framework.GameTestAssertException a ? a.getMessage() : String.valueOf(e.getCause());
		} catch (net.minecraft.gametest.framework.GameTestAssertException e) {
			return e.getMessage();
		} catch (RuntimeException | IllegalAccessException e) {
			return String.valueOf(e);
		}
	}

	public void stop() { server.shutdownNow(); render.shutdownNow(); }
}
