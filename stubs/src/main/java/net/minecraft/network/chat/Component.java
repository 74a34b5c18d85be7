// Stand-in for the game's text components.
package net.minecraft.network.chat;

import com.google.gson.*;
import net.minecraft.*;
import net.minecraft.locale.*;
import net.minecraft.network.chat.contents.*;


public class Component {
	private final ComponentContents contents;
	private ChatFormatting style;

	protected Component(ComponentContents contents) { this.contents = contents; }

	public static Component m_237113_(String text) { return new Component(new Literal(text)); }
	public static Component m_237115_(String key) { return new Component(new TranslatableContents(key)); }
	public static Component m_237110_(String key, Object... args) { return new Component(new TranslatableContents(key, args)); }

	public ComponentContents m_214077_() { return contents; }
	public Component m_130940_(ChatFormatting style) { this.style = style; return this; }
	public ChatFormatting style() { return style; }

	public String getString() {
		if (contents instanceof Literal literal) return literal.text();
		TranslatableContents t = (TranslatableContents) contents;
		Object[] args = t.m_237523_().clone();
		for (int i = 0; i < args.length; i++) if (args[i] instanceof Component c) args[i] = c.getString();
		// Fills the arguments with String.format, where the game parses only %s-style slots
		// itself.
		return String.format(Language.get(t.m_237508_()), args);
	}

	@Override public String toString() { return getString(); }
	@Override public boolean equals(Object o) { return o instanceof Component c && Serializer.toJson(c).equals(Serializer.toJson(this)); }
	@Override public int hashCode() { return Serializer.toJson(this).hashCode(); }

	public record Literal(String text) implements ComponentContents {}

	/** The JSON text form, as item names are saved. */
	public static final class Serializer {
		public static String toJson(Component c) { return tree(c).toString(); }

		private static JsonObject tree(Component c) {
			JsonObject json = new JsonObject();
			if (c.contents instanceof Literal literal) json.addProperty("text", literal.text());
			else {
				TranslatableContents t = (TranslatableContents) c.contents;
				json.addProperty("translate", t.m_237508_());
				JsonArray with = new JsonArray();
				for (Object arg : t.m_237523_()) {
					if (arg instanceof Component a) with.add(tree(a)); else with.add(String.valueOf(arg));
				}
				if (!with.isEmpty()) json.add("with", with);
			}
			if (c.style != null) json.addProperty("color", c.style.name().toLowerCase());
			return json;
		}

		public static Component fromJson(String text) {
			// Returns null for malformed text, where the game's serializer throws a JSON parse
			// error.
			try { return of(JsonParser.parseString(text).getAsJsonObject()); } catch (RuntimeException e) { return null; }
		}

		private static Component of(JsonObject json) {
			Component c;
			if (json.has("translate")) {
				JsonArray with = json.has("with") ? json.getAsJsonArray("with") : new JsonArray();
				Object[] args = new Object[with.size()];
				for (int i = 0; i < args.length; i++)
					args[i] = with.get(i).isJsonObject() ? of(with.get(i).getAsJsonObject()) : with.get(i).getAsString();
				c = m_237110_(json.get("translate").getAsString(), args);
			} else c = m_237113_(json.get("text").getAsString());
			if (json.has("color")) c.m_130940_(ChatFormatting.valueOf(json.get("color").getAsString().toUpperCase()));
			return c;
		}
	}
}
