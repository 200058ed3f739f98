// Stand-in for DataFixerUpper's MapCodec: fields read from and written to a JSON object.
package com.mojang.serialization;
import com.google.gson.*;
import com.mojang.serialization.codecs.*;
import java.util.function.*;
public abstract class MapCodec<A> {
	public abstract A decode(JsonObject map);
	public abstract void encode(A value, JsonObject map);
	public static <A> MapCodec<A> of(Function<JsonObject, A> decoder, BiConsumer<A, JsonObject> encoder) {
		return new MapCodec<>() {
			@Override public A decode(JsonObject map) { return decoder.apply(map); }
			@Override public void encode(A value, JsonObject map) { encoder.accept(value, map); }
		};
	}
	public <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) { return new RecordCodecBuilder<>(this, getter); }
}
