/*
 * Lets a caller choose which of six named fields to request, building up _fields through chained
 * calls. The constructor sets the type code, the class name and the full list of names in
 * structFields. Each no-argument method calls its boolean form with true, and each boolean form
 * adds or removes its one name in _fields and returns this. all() and all(b) hand the work to the
 * base class.
 */
package lv.zentabex.api.kino.select;

import lv.zentabex.api.ApiSelect;

public class ActorSelect extends ApiSelect {

	public ActorSelect() {
		_T = 437;
		_CL = "Kino__Actor";
		structFields.add("id");
		structFields.add("name");
		structFields.add("picture");
		structFields.add("position");
		structFields.add("role");
		structFields.add("url");
	}

	/**
	 * The no-argument forms are shorthand for passing true, so id().name() adds both names.
	 */
	public ActorSelect id() { return id(true); }
	public ActorSelect name() { return name(true); }
	public ActorSelect picture() { return picture(true); }
	public ActorSelect position() { return position(true); }
	public ActorSelect role() { return role(true); }
	public ActorSelect url() { return url(true); }

		/**
	* Include ID
	* @return ActorSelect,
	*/
	public ActorSelect id(boolean b) {
		// Only this one name is touched; other entries already in _fields stay as they are.
		if (b) {
			_fields.add("id");
		} else {
			_fields.remove("id");
		}
		return this;
	}
	
	/**
	* Name
	* @return ActorSelect,
	*/
	public ActorSelect name(boolean b) {
		if (b) {
			_fields.add("name");
		} else {
			_fields.remove("name");
		}
		return this;
	}
	
	/**
	* Picture
	* @return ActorSelect,
	*/
	public ActorSelect picture(boolean b) {
		if (b) {
			_fields.add("picture");
		} else {
			_fields.remove("picture");
		}
		return this;
	}
	
	/**
	* Position
	* @return ActorSelect,
	*/
	public ActorSelect position(boolean b) {
		if (b) {
			_fields.add("position");
		} else {
			_fields.remove("position");
		}
		return this;
	}
	
	/**
	* Role
	* @return ActorSelect,
	*/
	public ActorSelect role(boolean b) {
		if (b) {
			_fields.add("role");
		} else {
			_fields.remove("role");
		}
		return this;
	}
	
	/**
	* URL
	* @return ActorSelect,
	*/
	public ActorSelect url(boolean b) {
		if (b) {
			_fields.add("url");
		} else {
			_fields.remove("url");
		}
		return this;
	}

	@Override
	public ActorSelect all() {
	    // The override only narrows the return type to ActorSelect, so a chain such as
	    // all().url(false) can still reach this class's methods.
	    super.all();
	    return this;
	}

	@Override
	public ActorSelect all(boolean b) {
	    super.all(b);
	    return this;
	}
}
