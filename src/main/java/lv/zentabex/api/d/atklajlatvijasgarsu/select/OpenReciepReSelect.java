/*
 * Builds a chainable set of field names for the type that OpenReciepRe parses, using the same type
 * code and class name. Each field method adds its JSON key to _fields on true, removes it on
 * false, and returns the select itself.
 */
package lv.zentabex.api.d.atklajlatvijasgarsu.select;

import lv.zentabex.api.ApiSelect;

public class OpenReciepReSelect extends ApiSelect {

	public OpenReciepReSelect components() {
		return components(true);
	}
	/**
	 * These key strings must match the ones OpenReciepRe.init reads; e.g. new
	 * OpenReciepReSelect().name().image() selects "name" and "image".
	 */
	public OpenReciepReSelect components(boolean fieldExist) {
		if (fieldExist)
			_fields.add("components");
		else
			_fields.remove("components");

		return this;
	}
	public OpenReciepReSelect image() {
		return image(true);
	}
	public OpenReciepReSelect image(boolean fieldExist) {
		if (fieldExist)
			_fields.add("image");
		else
			_fields.remove("image");

		return this;
	}
	public OpenReciepReSelect make() {
		return make(true);
	}
	public OpenReciepReSelect make(boolean fieldExist) {
		if (fieldExist)
			_fields.add("make");
		else
			_fields.remove("make");

		return this;
	}
	public OpenReciepReSelect name() {
		return name(true);
	}
	public OpenReciepReSelect name(boolean fieldExist) {
		if (fieldExist)
			_fields.add("name");
		else
			_fields.remove("name");

		return this;
	}


	@Override
	public OpenReciepReSelect all() {
		super.all();
		return this;
	}

	@Override
	public OpenReciepReSelect all(boolean fieldExist) {
		super.all(fieldExist);
		return this;
	}

	public OpenReciepReSelect() {
		_T = 920;
		_CL = "D\\Atklajlatvijasgarsu__OpenReciepRe";
		structFields.add("components");
		structFields.add("image");
		structFields.add("make");
		structFields.add("name");
	}
}
