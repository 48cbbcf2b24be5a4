/*
 * Selects which of the ten day fields a calendar-day request should return, keeping the chosen
 * names in _fields. structFields is filled once per instance in the initializer. The named methods
 * toggle single names and return this, so a caller can write new
 * DaySelect().dateTime().events().today(). all and all(boolean) defer to ApiSelect and only
 * restore the DaySelect return type.
 */
package lv.zentabex.api.calendar.select;

import lv.zentabex.api.ApiSelect;

public class DaySelect extends ApiSelect {

	{{
		_T = 2652;
		_CL = "Calendar__Day";

		structFields.add("custom");
		structFields.add("dateTime");
		structFields.add("event");
		// event and events are separate keys, and selecting one does not add the other.
		structFields.add("events");
		structFields.add("friendsBirthdays");
		structFields.add("friendsNameDays");
		structFields.add("moonPhase");
		structFields.add("nameDays");
		structFields.add("today");
		// unlistedNameDays is a name of its own, independent of nameDays and friendsNameDays.
		structFields.add("unlistedNameDays");

	}}


	public DaySelect custom() {
		return custom(true);
	}

	public DaySelect dateTime() {
		return dateTime(true);
	}

	public DaySelect event() {
		return event(true);
	}

	public DaySelect events() {
		return events(true);
	}

	public DaySelect friendsBirthdays() {
		return friendsBirthdays(true);
	}

	public DaySelect friendsNameDays() {
		return friendsNameDays(true);
	}

	public DaySelect moonPhase() {
		return moonPhase(true);
	}

	public DaySelect nameDays() {
		return nameDays(true);
	}

	public DaySelect today() {
		return today(true);
	}

	public DaySelect unlistedNameDays() {
		return unlistedNameDays(true);
	}

	/**
	 * Each boolean setter adds the name on true and removes it on false; the no-argument forms
	 * above always pass true.
	 */
	public DaySelect custom(boolean value) {
		if (value) _fields.add("custom");
		else _fields.remove("custom");
		return this;
	}

	public DaySelect dateTime(boolean value) {
		if (value) _fields.add("dateTime");
		else _fields.remove("dateTime");
		return this;
	}

	public DaySelect event(boolean value) {
		if (value) _fields.add("event");
		else _fields.remove("event");
		return this;
	}

	public DaySelect events(boolean value) {
		if (value) _fields.add("events");
		else _fields.remove("events");
		return this;
	}

	public DaySelect friendsBirthdays(boolean value) {
		if (value) _fields.add("friendsBirthdays");
		else _fields.remove("friendsBirthdays");
		return this;
	}

	public DaySelect friendsNameDays(boolean value) {
		if (value) _fields.add("friendsNameDays");
		else _fields.remove("friendsNameDays");
		return this;
	}

	public DaySelect moonPhase(boolean value) {
		if (value) _fields.add("moonPhase");
		else _fields.remove("moonPhase");
		return this;
	}

	public DaySelect nameDays(boolean value) {
		if (value) _fields.add("nameDays");
		else _fields.remove("nameDays");
		return this;
	}

	public DaySelect today(boolean value) {
		if (value) _fields.add("today");
		else _fields.remove("today");
		return this;
	}

	/**
	 * Passing false after all() drops just this name; for example all().unlistedNameDays(false)
	 * removes unlistedNameDays from whatever all() put into _fields.
	 */
	public DaySelect unlistedNameDays(boolean value) {
		if (value) _fields.add("unlistedNameDays");
		else _fields.remove("unlistedNameDays");
		return this;
	}

	@Override
	public DaySelect all(boolean value) {
		super.all(value);
		return this;
	}

	/**
	 * Plain all() is handled by ApiSelect; this override only gives the result the DaySelect type
	 * so later setters can be chained.
	 */
	@Override
	public DaySelect all() {
		super.all();
		return this;
	}
}
