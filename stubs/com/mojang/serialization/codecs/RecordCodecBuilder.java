// DataFixerUpper stand-in.
package com.mojang.serialization.codecs;
import com.google.gson.*;
import com.mojang.serialization.*;
import java.util.*;
import java.util.function.*;
public record RecordCodecBuilder<O, F>(MapCodec<F> codec, Function<O, F> getter) {
	public static <O> MapCodec<O> mapCodec(Function<Instance<O>, MapCodec<O>> builder) { return builder.apply(new Instance<>()); }
	private F read(JsonObject map) { return codec.decode(map); }
	private void write(O value, JsonObject map) { codec.encode(getter.apply(value), map); }
	public static final class Instance<O> {
		/**
		 * Only seven-field groups exist here, and the instance argument goes unused, while
		 * DataFixerUpper offers groups of up to sixteen.
		 */
		public <T1, T2, T3, T4, T5, T6, T7> P7<O, T1, T2, T3, T4, T5, T6, T7> group(RecordCodecBuilder<O, T1> f1, RecordCodecBuilder<O, T2> f2, RecordCodecBuilder<O, T3> f3, RecordCodecBuilder<O, T4> f4, RecordCodecBuilder<O, T5> f5, RecordCodecBuilder<O, T6> f6, RecordCodecBuilder<O, T7> f7) {
			return (instance, function) -> MapCodec.of(map -> function.apply(f1.read(map), f2.read(map), f3.read(map), f4.read(map), f5.read(map), f6.read(map), f7.read(map)),
					(value, map) -> List.<RecordCodecBuilder<O, ?>>of(f1, f2, f3, f4, f5, f6, f7).forEach(field -> field.write(value, map)));
		}
	}
	public interface P7<O, T1, T2, T3, T4, T5, T6, T7> { MapCodec<O> apply(Instance<O> instance, Function7<T1, T2, T3, T4, T5, T6, T7, O> function); }
	public interface Function7<T1, T2, T3, T4, T5, T6, T7, R> { R apply(T1 t1, T2 t2, T3 t3, T4 t4, T5 t5, T6 t6, T7 t7); }
}
