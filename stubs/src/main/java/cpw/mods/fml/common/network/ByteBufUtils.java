// Stand-in for FML's ByteBufUtils (host: Minecraft 1.7.10 Forge/FML): UTF-8 strings behind a variable-length
// size, and NBT compounds behind a short byte count (-1 for none).
package cpw.mods.fml.common.network;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufInputStream;
import io.netty.buffer.ByteBufOutputStream;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import net.minecraft.nbt.NBTTagCompound;

public class ByteBufUtils {

	/**
	 * This stub writes a string of any length, unlike FML, which rejects a string whose UTF-8 byte
	 * count needs more than two varint bytes.
	 */
	public static void writeUTF8String(ByteBuf to, String string) {
		byte[] bytes = string.getBytes(StandardCharsets.UTF_8);
		writeVarInt(to, bytes.length);
		to.writeBytes(bytes);
	}

	public static String readUTF8String(ByteBuf from) {
		int length = readVarInt(from);
		String string = from.toString(from.readerIndex(), length, StandardCharsets.UTF_8);
		from.skipBytes(length);
		return string;
	}

	public static void writeTag(ByteBuf to, NBTTagCompound tag) {
		if (tag == null) {
			to.writeShort(-1);
			return;
		}
		int sizeIndex = to.writerIndex();
		to.writeShort(0);
		try {
			tag.write(new ByteBufOutputStream(to));
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
		to.setShort(sizeIndex, to.writerIndex() - sizeIndex - 2);
	}

	public static NBTTagCompound readTag(ByteBuf from) {
		int size = from.readShort();
		if (size < 0) return null;
		try {
			return NBTTagCompound.read(new ByteBufInputStream(from.readSlice(size)));
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
	}

	private static void writeVarInt(ByteBuf to, int value) {
		while ((value & ~0x7F) != 0) {
			to.writeByte((value & 0x7F) | 0x80);
			value >>>= 7;
		}
		to.writeByte(value);
	}

	private static int readVarInt(ByteBuf from) {
		int value = 0;
		for (int shift = 0;; shift += 7) {
			byte part = from.readByte();
			value |= (part & 0x7F) << shift;
			if ((part & 0x80) == 0) return value;
		}
	}
}
