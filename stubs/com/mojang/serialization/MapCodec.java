// DataFixerUpper stand-in, over Gson JSON objects.
package com.mojang.serialization;
import com.google.gson.*;
import com.mojang.serialization.codecs.*;
import java.util.function.*;
public abstract class MapCodec<A> {
	public abstract A decode(JsonObject map);
	public abstract void encode(A value, JsonObject map);
	public static <A> MapCodec<A> of(Function<JsonObject, A> decoder, BiConsumer<A, JsonObject> encoder) {
		return new MapCodec<>() {
			public A decode(JsonObject map) { return decoder.apply(map); }
			public void encode(A value, JsonObject map) { encoder.accept(value, map); }
		};
	}
	public <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) { return new RecordCodecBuilder<>(this, getter); }
}
