// Mixin stand-in: applies a mod's mixin config to its targets as they load.
package standin;
import com.google.gson.*;
import java.io.*;
import java.lang.instrument.*;
import java.security.*;
import java.util.*;
import java.util.stream.*;
import net.bytebuddy.agent.*;
import org.objectweb.asm.*;
import org.objectweb.asm.commons.*;
import org.objectweb.asm.tree.*;
final class Mixins {
	private static final String MIXIN = "Lorg/spongepowered/asm/mixin/Mixin;", ACCESSOR = "Lorg/spongepowered/asm/mixin/gen/Accessor;";
	static void apply(ClassLoader loader, String config) throws IOException {
		JsonObject json = JsonParser.parseReader(new InputStreamReader(loader.getResourceAsStream(config))).getAsJsonObject();
		Map<String, List<ClassNode>> byTarget = new HashMap<>();
		Map<String, String> targetOf = new HashMap<>();
		for (JsonElement name : json.getAsJsonArray("mixins")) {
			ClassNode mixin = read(loader.getResourceAsStream((json.get("package").getAsString() + "." + name.getAsString()).replace('.', '/') + ".class").readAllBytes());
			AnnotationNode annotation = annotation(mixin.invisibleAnnotations, MIXIN);
			for (int i = 0; i < annotation.values.size(); i += 2) {
				if (!annotation.values.get(i).equals("remap")) {
					for (Object target : (List<?>) annotation.values.get(i + 1)) {
						String internal = target instanceof Type type ? type.getInternalName() : ((String) target).replace('.', '/');
						byTarget.computeIfAbsent(internal, key -> new ArrayList<>()).add(mixin);
						targetOf.put(mixin.name, internal);
					}
				}
			}
		}
		ByteBuddyAgent.install().addTransformer(new ClassFileTransformer() {
			public byte[] transform(ClassLoader classLoader, String name, Class<?> redefined, ProtectionDomain domain, byte[] bytes) {
				return byTarget.containsKey(name) ? mix(read(bytes), byTarget.get(name)) : targetOf.containsKey(name) ? redirect(read(bytes), targetOf.get(name)) : null;
			}
		});
	}
	private static byte[] mix(ClassNode target, List<ClassNode> mixins) {
		for (ClassNode mixin : mixins) {
			ClassNode remapped = new ClassNode();
			mixin.accept(new ClassRemapper(remapped, new SimpleRemapper(mixin.name, target.name)));
			target.interfaces.addAll(remapped.interfaces);
			for (MethodNode method : remapped.methods) {
				AnnotationNode accessor = annotation(method.invisibleAnnotations, ACCESSOR);
				if (accessor != null) {
					// The field name must be given; Mixin can infer it from the method name.
					String field = (String) accessor.values.get(accessor.values.indexOf("value") + 1);
					String desc = target.fields.stream().filter(node -> node.name.equals(field)).findFirst().orElseThrow().desc;
					// Only static getters are built; Mixin accessors also read instance fields and
					// set values.
					MethodNode getter = new MethodNode(Opcodes.ACC_PUBLIC | Opcodes.ACC_STATIC, method.name, method.desc, null, null);
					getter.instructions.add(new FieldInsnNode(Opcodes.GETSTATIC, target.name, field, desc));
					getter.instructions.add(new InsnNode(Type.getType(desc).getOpcode(Opcodes.IRETURN)));
					target.methods.add(getter);
				} else if ((method.access & Opcodes.ACC_ABSTRACT) == 0 && !method.name.startsWith("<")) {
					target.methods.add(method);
				}
			}
		}
		return write(target);
	}
	private static byte[] redirect(ClassNode accessor, String target) {
		for (MethodNode method : accessor.methods) {
			if (annotation(method.invisibleAnnotations, ACCESSOR) != null) {
				method.instructions.clear();
				method.tryCatchBlocks.clear();
				method.instructions.add(new MethodInsnNode(Opcodes.INVOKESTATIC, target, method.name, method.desc, false));
				method.instructions.add(new InsnNode(Type.getReturnType(method.desc).getOpcode(Opcodes.IRETURN)));
			}
		}
		return write(accessor);
	}
	private static AnnotationNode annotation(List<AnnotationNode> annotations, String desc) {
		return Stream.ofNullable(annotations).flatMap(List::stream).filter(node -> node.desc.equals(desc)).findFirst().orElse(null);
	}
	private static ClassNode read(byte[] bytes) {
		ClassNode node = new ClassNode();
		new ClassReader(bytes).accept(node, 0);
		return node;
	}
	private static byte[] write(ClassNode node) {
		ClassWriter writer = new ClassWriter(ClassWriter.COMPUTE_MAXS);
		node.accept(writer);
		return writer.toByteArray();
	}
}
