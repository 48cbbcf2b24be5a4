/*
 * Builds the set of field names a caller wants back for the IzlozeRe struct, through chained calls
 * that each return the same selector.
 */
package lv.zentabex.api.d.malaizija.select;

import lv.zentabex.api.ApiSelect;

/**
 * IzlozeRe struct selector
 *
 */
public class IzlozeReSelect extends ApiSelect {
	/**
	 * The no-argument forms switch the field on by forwarding true.
	 */
	public IzlozeReSelect randUsers() { return randUsers(true); }
	public IzlozeReSelect ticktno() { return ticktno(true); }
	public IzlozeReSelect winner() { return winner(true); }

	/**
	 * True adds the name to the inherited _fields and false removes it; the other two setters work
	 * the same way.
	 */
	public IzlozeReSelect randUsers(boolean randUsers) {
		if(randUsers) {
			_fields.add("randUsers");
			return this;
		}
		_fields.remove("randUsers");
		return this;
	}

	public IzlozeReSelect ticktno(boolean ticktno) {
		if(ticktno) {
			_fields.add("ticktno");
			return this;
		}
		_fields.remove("ticktno");
		return this;
	}

	public IzlozeReSelect winner(boolean winner) {
		if(winner) {
			_fields.add("winner");
			return this;
		}
		_fields.remove("winner");
		return this;
	}

	@Override
	public IzlozeReSelect all() {
		super.all();
		return this;
	}

	@Override
	public IzlozeReSelect all(boolean all) {
		super.all(all);
		return this;
	}

	/**
	 * Sets the type code and class string, then registers the three selectable names in
	 * structFields.
	 */
	public IzlozeReSelect() {
		this._T = 1713;
		this._CL = "D\\Malaizija__IzlozeRe";
		this.structFields.add("randUsers");
		this.structFields.add("ticktno");
		this.structFields.add("winner");
	}
}
