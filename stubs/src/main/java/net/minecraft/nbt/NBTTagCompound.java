// Stand-in for Minecraft's NBTTagCompound (host: Minecraft 1.7.10): typed named values, a missing key reads as
// "", false or 0, encoded as named tags (type byte, name, value) closed by an end tag.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

public class NBTTagCompound {

	private static final byte END = 0, BYTE = 1, INT = 3, STRING = 8;

	private final Map<String, Object> values = new LinkedHashMap<>();

	public void func_74778_a(String key, String value) {
		values.put(key, value);
	}

	public void func_74757_a(String key, boolean value) {
		values.put(key, (byte) (value ? 1 : 0));
	}

	public void func_74768_a(String key, int value) {
		values.put(key, value);
	}

	public String func_74779_i(String key) {
		Object value = values.get(key);
		return value instanceof String ? (String) value : "";
	}

	/**
	 * An int stored under the key reads false here; Minecraft's getBoolean reads any numeric tag
	 * as a byte.
	 */
	public boolean func_74767_n(String key) {
		Object value = values.get(key);
		return value instanceof Byte && (Byte) value != 0;
	}

	public int func_74762_e(String key) {
		Object value = values.get(key);
		return value instanceof Number ? ((Number) value).intValue() : 0;
	}

	public void write(DataOutput out) throws IOException {
		for (Map.Entry<String, Object> entry : values.entrySet()) {
			Object value = entry.getValue();
			out.writeByte(value instanceof String ? STRING : value instanceof Byte ? BYTE : INT);
			out.writeUTF(entry.getKey());
			if (value instanceof String) out.writeUTF((String) value);
			else if (value instanceof Byte) out.writeByte((Byte) value);
			else out.writeInt((Integer) value);
		}
		out.writeByte(END);
	}

	public static NBTTagCompound read(DataInput in) throws IOException {
		NBTTagCompound tag = new NBTTagCompound();
		for (byte type = in.readByte(); type != END; type = in.readByte()) {
			String key = in.readUTF();
			switch (type) {
				case STRING: tag.values.put(key, in.readUTF()); break;
				case BYTE: tag.values.put(key, in.readByte()); break;
				case INT: tag.values.put(key, in.readInt()); break;
				// Only byte, int and string tags can be read; Minecraft's compound reads every tag
				// type.
				default: throw new IOException("Unknown tag type " + type);
			}
		}
		return tag;
	}
}
