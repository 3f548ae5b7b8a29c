// Stand-in for the maker's base library (BasicFML): a value that writes itself to and reads itself from bytes.
package by.lanvinex.basicfml.util;

import io.netty.buffer.ByteBuf;

public interface IByteBufSerializable {
	void writeToByteBuf(ByteBuf buf);

	void readFromByteBuf(ByteBuf buf);
}
