/*
 * Chooses which Place fields a request should return, using Place's tag 2771 and class name.
 * structFields names every selectable field. Each setter adds its name to _fields or removes it,
 * then returns this so calls can chain, as in new PlaceSelect().id().name().
 */
package lv.zentabex.api.location.select;

import lv.zentabex.api.ApiSelect;

public class PlaceSelect extends ApiSelect {
	{
		_T = 2771;
		_CL = "Location__Place";
		structFields.add("caption");
		structFields.add("country");
		structFields.add("countryName");
		structFields.add("id");
		structFields.add("location");
		structFields.add("name");
		structFields.add("type");
	}

	/**
	 * Overridden only to narrow the return type to PlaceSelect, so chaining keeps access to the
	 * setters below.
	 */
	@Override
	public PlaceSelect all() {
		super.all();
		return this;
	}	
	@Override
	public PlaceSelect all(boolean on) {
		super.all(on);
		return this;
	}
	/**
	 * Each no-argument setter is shorthand for its boolean form with true; passing false removes
	 * the name again.
	 */
	public PlaceSelect caption() {
		return caption(true);
	}
	public PlaceSelect caption(boolean on) {
		if (on) {
			_fields.add("caption");
		} else {
			_fields.remove("caption");
		}
		return this;
	}
	public PlaceSelect country() {
		return country(true);
	}
	public PlaceSelect country(boolean on) {
		if (on) {
			_fields.add("country");
		} else {
			_fields.remove("country");
		}
		return this;
	}
	public PlaceSelect countryName() {
		return countryName(true);
	}
	public PlaceSelect countryName(boolean on) {
		if (on) {
			_fields.add("countryName");
		} else {
			_fields.remove("countryName");
		}
		return this;
	}
	public PlaceSelect id() {
		return id(true);
	}
	public PlaceSelect id(boolean on) {
		if (on) {
			_fields.add("id");
		} else {
			_fields.remove("id");
		}
		return this;
	}
	public PlaceSelect location() {
		return location(true);
	}
	public PlaceSelect location(boolean on) {
		if (on) {
			_fields.add("location");
		} else {
			_fields.remove("location");
		}
		return this;
	}
	public PlaceSelect name() {
		return name(true);
	}
	public PlaceSelect name(boolean on) {
		if (on) {
			_fields.add("name");
		} else {
			_fields.remove("name");
		}
		return this;
	}
	public PlaceSelect type() {
		return type(true);
	}
	public PlaceSelect type(boolean on) {
		if (on) {
			_fields.add("type");
		} else {
			_fields.remove("type");
		}
		return this;
	}
}
