/*
 * Chained selection of fields for an uploaded comment image: each no-argument method forwards true
 * to its boolean twin, which adds or removes its own name in _fields and returns this. The
 * constructor sets _T and _CL and registers all six names in structFields.
 */
package lv.zentabex.api.comments.select;

import lv.zentabex.api.ApiSelect;

public class UploadedImageReSelect extends ApiSelect
{
	public UploadedImageReSelect gif() { return gif(true); }
	public UploadedImageReSelect id() { return id(true); }
	public UploadedImageReSelect info() { return info(true); }
	public UploadedImageReSelect tempImage() { return tempImage(true); }
	/**
	 * "tmpId" and "tempImage" are separate names, each toggled only by its own pair of methods.
	 */
	public UploadedImageReSelect tmpId() { return tmpId(true); }
	public UploadedImageReSelect urlIcon() { return urlIcon(true); }

	/**
	 * True adds "gif", false removes it, and this is returned, so every method through
	 * urlIcon(boolean) can be chained in any order.
	 */
	public UploadedImageReSelect gif(boolean add) {
		if (add) _fields.add("gif");
			else _fields.remove("gif");
		return this;
	}
	public UploadedImageReSelect id(boolean add) {
		if (add) _fields.add("id");
			else _fields.remove("id");
		return this;
	}
	public UploadedImageReSelect info(boolean add) {
		if (add) _fields.add("info");
			else _fields.remove("info");
		return this;
	}
	public UploadedImageReSelect tempImage(boolean add) {
		if (add) _fields.add("tempImage");
			else _fields.remove("tempImage");
		return this;
	}
	public UploadedImageReSelect tmpId(boolean add) {
		if (add) _fields.add("tmpId");
			else _fields.remove("tmpId");
		return this;
	}
	public UploadedImageReSelect urlIcon(boolean add) {
		if (add) _fields.add("urlIcon");
			else _fields.remove("urlIcon");
		return this;
	}


	public @Override UploadedImageReSelect all() { super.all(); return this; }
	public @Override UploadedImageReSelect all(boolean add) { super.all(add); return this; }

	/**
	 * Sets _T and _CL, then lists the six names in the same order as the methods.
	 */
	public UploadedImageReSelect() {
		super();
		_T = 66;
		_CL = "Comments__UploadedImageRe";

		structFields.add("gif");
		structFields.add("id");
		structFields.add("info");
		structFields.add("tempImage");
		structFields.add("tmpId");
		structFields.add("urlIcon");
	}

}
