// Stand-in for Forge's SimpleChannel.
package net.minecraftforge.network.simple;

import io.netty.buffer.*;
import java.util.*;
import java.util.function.*;
import net.minecraft.network.*;
import net.minecraft.resources.*;
import net.minecraftforge.fml.loading.*;
import net.minecraftforge.network.*;



public class SimpleChannel {
	private final ResourceLocation name;
	private final boolean accepted;
	private final Map<Class<?>, MessageBuilder<?>> messages = new HashMap<>();

	public SimpleChannel(ResourceLocation name, String version, Predicate<String> clientAccepts, Predicate<String> serverAccepts) {
		this.name = name;
		// Both predicates test this side's own version once, where Forge tests them against the
		// version the other side reports.
		accepted = clientAccepts.test(version) && serverAccepts.test(version);
	}

	/**
	 * The id and direction are ignored here, where Forge uses the id to tag packets and checks the
	 * direction.
	 */
	public <M> MessageBuilder<M> messageBuilder(Class<M> type, int id, NetworkDirection direction) { return new MessageBuilder<>(this, type); }

	@SuppressWarnings("unchecked")
	public <M> void send(PacketDistributor.PacketTarget target, M message) {
		MessageBuilder<M> builder = (MessageBuilder<M>) messages.get(message.getClass());
		if (builder == null) throw new IllegalArgumentException("Unregistered message " + message.getClass() + " on " + name);
		if (!accepted || target.player() == null || !target.player().connected) return;
		FriendlyByteBuf buffer = new FriendlyByteBuf(Unpooled.buffer());
		builder.encoder.accept(message, buffer);
		GameHost.get().deliverToClient(() -> {
			try {
				NetworkEvent.Context context = new NetworkEvent.Context();
				builder.consumer.accept(builder.decoder.apply(buffer), () -> context);
			} finally {
				buffer.release();
			}
		});
	}

	public static class MessageBuilder<M> {
		private final SimpleChannel channel;
		private final Class<M> type;
		private BiConsumer<M, FriendlyByteBuf> encoder;
		private Function<FriendlyByteBuf, M> decoder;
		private BiConsumer<M, Supplier<NetworkEvent.Context>> consumer;

		MessageBuilder(SimpleChannel channel, Class<M> type) { this.channel = channel; this.type = type; }

		public MessageBuilder<M> encoder(BiConsumer<M, FriendlyByteBuf> encoder) { this.encoder = encoder; return this; }
		public MessageBuilder<M> decoder(Function<FriendlyByteBuf, M> decoder) { this.decoder = decoder; return this; }
		public MessageBuilder<M> consumerMainThread(BiConsumer<M, Supplier<NetworkEvent.Context>> consumer) { this.consumer = consumer; return this; }
		public void add() { channel.messages.put(type, this); }
	}
}
