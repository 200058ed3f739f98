// DataFixerUpper stand-in, over Gson JSON; a value that cannot be read throws.
package com.mojang.serialization;
import com.google.gson.*;
import java.util.*;
import java.util.function.*;
public interface Codec<A> {
	Codec<Boolean> BOOL = of(JsonElement::getAsBoolean, JsonPrimitive::new);
	A read(JsonElement json);
	JsonElement write(A value);
	static <A> Codec<A> of(Function<JsonElement, A> reader, Function<A, JsonElement> writer) {
		return new Codec<>() {
			public A read(JsonElement json) { return reader.apply(json); }
			public JsonElement write(A value) { return writer.apply(value); }
		};
	}
	default MapCodec<A> fieldOf(String name) {
		return MapCodec.of(map -> {
			// A missing key throws here, where DataFixerUpper returns an error result.
			if (!map.has(name)) throw new IllegalArgumentException("No key " + name);
			return read(map.get(name));
		}, (value, map) -> map.add(name, write(value)));
	}
	default MapCodec<Optional<A>> optionalFieldOf(String name) {
		return MapCodec.of(map -> map.has(name) ? Optional.of(read(map.get(name))) : Optional.empty(), (value, map) -> value.ifPresent(present -> map.add(name, write(present))));
	}
	default MapCodec<A> optionalFieldOf(String name, A defaultValue) {
		return MapCodec.of(map -> map.has(name) ? read(map.get(name)) : defaultValue, (value, map) -> {
			if (!value.equals(defaultValue)) map.add(name, write(value));
		});
	}
}
