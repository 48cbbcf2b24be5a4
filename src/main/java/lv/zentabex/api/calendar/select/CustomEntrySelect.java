/*
 * Builds a field selection for custom calendar entries by adding or removing names in _fields
 * through chainable setters. structFields lists the seven names this type knows. Each no-argument
 * method is shorthand for its boolean form with true, and the all overrides only keep the return
 * type as this class so chains continue.
 */
package lv.zentabex.api.calendar.select;

import lv.zentabex.api.ApiSelect;

public class CustomEntrySelect extends ApiSelect {

	{{
		_T = 2650;
		_CL = "Calendar__CustomEntry";

		structFields.add("allDay");
		structFields.add("dateTimeFrom");
		structFields.add("dateTimeTo");
		structFields.add("id");
		structFields.add("remind");
		structFields.add("repeatInterval");
		structFields.add("title");

	}}


	public CustomEntrySelect allDay() {
		return allDay(true);
	}

	public CustomEntrySelect dateTimeFrom() {
		return dateTimeFrom(true);
	}

	public CustomEntrySelect dateTimeTo() {
		return dateTimeTo(true);
	}

	public CustomEntrySelect id() {
		return id(true);
	}

	public CustomEntrySelect remind() {
		return remind(true);
	}

	public CustomEntrySelect repeatInterval() {
		return repeatInterval(true);
	}

	public CustomEntrySelect title() {
		return title(true);
	}

	/**
	 * true adds the name and false removes it, and the method returns this; for example
	 * id().title().allDay(false) adds id and title and removes allDay.
	 */
	public CustomEntrySelect allDay(boolean value) {
		if (value) _fields.add("allDay");
		else _fields.remove("allDay");
		return this;
	}

	public CustomEntrySelect dateTimeFrom(boolean value) {
		if (value) _fields.add("dateTimeFrom");
		else _fields.remove("dateTimeFrom");
		return this;
	}

	public CustomEntrySelect dateTimeTo(boolean value) {
		if (value) _fields.add("dateTimeTo");
		else _fields.remove("dateTimeTo");
		return this;
	}

	public CustomEntrySelect id(boolean value) {
		if (value) _fields.add("id");
		else _fields.remove("id");
		return this;
	}

	public CustomEntrySelect remind(boolean value) {
		if (value) _fields.add("remind");
		else _fields.remove("remind");
		return this;
	}

	public CustomEntrySelect repeatInterval(boolean value) {
		if (value) _fields.add("repeatInterval");
		else _fields.remove("repeatInterval");
		return this;
	}

	public CustomEntrySelect title(boolean value) {
		if (value) _fields.add("title");
		else _fields.remove("title");
		return this;
	}

	/**
	 * Delegates to ApiSelect and returns this as a CustomEntrySelect, so field setters can follow
	 * in the same chain.
	 */
	@Override
	public CustomEntrySelect all(boolean value) {
		super.all(value);
		return this;
	}

	@Override
	public CustomEntrySelect all() {
		super.all();
		return this;
	}
}
