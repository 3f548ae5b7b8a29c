// Stand-in for the maker's base library (BasicFML): a part of an entity's extended properties.
package by.lanvinex.basicfml.entity.ieep;

import net.minecraft.nbt.NBTTagCompound;

public interface IChildEntityProps<T> {
	void writeToNBT(NBTTagCompound tag);

	void readFromNBT(NBTTagCompound tag);

	void cloneFrom(T data);
}
