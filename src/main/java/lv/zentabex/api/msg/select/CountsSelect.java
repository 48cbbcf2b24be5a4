package lv.zentabex.api.msg.select;

import lv.zentabex.api.ApiSelect;

/**
 * Selector for Msg__Counts with eight names, from attach to unread, each toggled by its own setter
 * pair.
 */
public class CountsSelect extends ApiSelect {

	/**
	 * Select field attach equals 'true' while doing API requests 
	 */
	public CountsSelect attach() {
		// attach, attachMails and attachSize are three separate entries; enabling attach does not
		// select the other two.
		return attach(true);
	}
	/**
	 * Select field attachMails equals 'true' while doing API requests 
	 */
	public CountsSelect attachMails() {
		return attachMails(true);
	}
	/**
	 * Select field attachSize equals 'true' while doing API requests 
	 */
	public CountsSelect attachSize() {
		return attachSize(true);
	}
	/**
	 * Select field draft equals 'true' while doing API requests 
	 */
	public CountsSelect draft() {
		return draft(true);
	}
	/**
	 * Select field fav equals 'true' while doing API requests 
	 */
	public CountsSelect fav() {
		return fav(true);
	}
	/**
	 * Select field inbox equals 'true' while doing API requests 
	 */
	public CountsSelect inbox() {
		return inbox(true);
	}
	/**
	 * Select field trash equals 'true' while doing API requests 
	 */
	public CountsSelect trash() {
		return trash(true);
	}
	/**
	 * Select field unread equals 'true' while doing API requests 
	 */
	public CountsSelect unread() {
		return unread(true);
	}

	/**
	 * @param enable 'true' or 'false'
	 */
	public CountsSelect attach(boolean enable) {
		if(enable) {
			// The literal must equal the structFields entry from the constructor exactly.
			_fields.add("attach");
		} else {
			_fields.remove("attach");
		}
		return this;
	}
	/**
	 * @param enable 'true' or 'false'
	 */
	public CountsSelect attachMails(boolean enable) {
		if(enable) {
			_fields.add("attachMails");
		} else {
			_fields.remove("attachMails");
		}
		return this;
	}
	/**
	 * @param enable 'true' or 'false'
	 */
	public CountsSelect attachSize(boolean enable) {
		if(enable) {
			_fields.add("attachSize");
		} else {
			_fields.remove("attachSize");
		}
		return this;
	}
	/**
	 * @param enable 'true' or 'false'
	 */
	public CountsSelect draft(boolean enable) {
		if(enable) {
			_fields.add("draft");
		} else {
			_fields.remove("draft");
		}
		return this;
	}
	/**
	 * @param enable 'true' or 'false'
	 */
	public CountsSelect fav(boolean enable) {
		if(enable) {
			_fields.add("fav");
		} else {
			_fields.remove("fav");
		}
		return this;
	}
	/**
	 * @param enable 'true' or 'false'
	 */
	public CountsSelect inbox(boolean enable) {
		if(enable) {
			_fields.add("inbox");
		} else {
			_fields.remove("inbox");
		}
		return this;
	}
	/**
	 * @param enable 'true' or 'false'
	 */
	public CountsSelect trash(boolean enable) {
		if(enable) {
			_fields.add("trash");
		} else {
			_fields.remove("trash");
		}
		return this;
	}
	/**
	 * @param enable 'true' or 'false'
	 */
	public CountsSelect unread(boolean enable) {
		if(enable) {
			_fields.add("unread");
		} else {
			_fields.remove("unread");
		}
		return this;
	}

	/**
	* Select all fields while doing API requests
	*/
	@Override
	public CountsSelect all() {
		// Returns this as CountsSelect so the chain keeps the subclass methods, e.g. new
		// CountsSelect().all().trash(false).
		super.all();
		return this;
	}

	/**
	* Enable or disable all fields
	*/
	@Override
	public CountsSelect all(boolean enable) {
		super.all(enable);
		return this;
	}

	/**
	 * Create new instance of select
	 */
	public CountsSelect() {
		_T = 142;
		_CL = "Msg__Counts";
		// Eight entries, one per setter. Add new fields both here and as a setter pair.
		structFields.add("attach");
		structFields.add("attachMails");
		structFields.add("attachSize");
		structFields.add("draft");
		structFields.add("fav");
		structFields.add("inbox");
		structFields.add("trash");
		structFields.add("unread");
	}
}
