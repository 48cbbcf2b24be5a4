package lv.zentabex.api.msg.select;

import lv.zentabex.api.ApiSelect;

/**
 * Chainable field selector for Msg__Conv, the largest here with 27 registered names. Each
 * no-argument method calls its boolean overload with true. Each overload adds or removes one
 * literal in _fields and returns this, e.g. new ConvSelect().id().topic().unread().
 */
public class ConvSelect extends ApiSelect {

	/**
	 * Select field canAddMembers equals 'true' while doing API requests 
	 */
	public ConvSelect canAddMembers() {
		// The no-argument shortcuts only ever enable; use the boolean form to drop a field again.
		return canAddMembers(true);
	}
	/**
	 * Select field canMute equals 'true' while doing API requests 
	 */
	public ConvSelect canMute() {
		return canMute(true);
	}
	/**
	 * Select field color equals 'true' while doing API requests 
	 */
	public ConvSelect color() {
		return color(true);
	}
	/**
	 * Select field count equals 'true' while doing API requests 
	 */
	public ConvSelect count() {
		return count(true);
	}
	/**
	 * Select field displayTopic equals 'true' while doing API requests 
	 */
	public ConvSelect displayTopic() {
		// displayTopic and topic are separate names; selecting one does not bring in the other.
		return displayTopic(true);
	}
	/**
	 * Select field draft equals 'true' while doing API requests 
	 */
	public ConvSelect draft() {
		return draft(true);
	}
	/**
	 * Select field fid equals 'true' while doing API requests 
	 */
	public ConvSelect fid() {
		return fid(true);
	}
	/**
	 * Select field friend equals 'true' while doing API requests 
	 */
	public ConvSelect friend() {
		return friend(true);
	}
	/**
	 * Select field id equals 'true' while doing API requests 
	 */
	public ConvSelect id() {
		return id(true);
	}
	/**
	 * Select field image equals 'true' while doing API requests 
	 */
	public ConvSelect image() {
		return image(true);
	}
	/**
	 * Select field inTrash equals 'true' while doing API requests 
	 */
	public ConvSelect inTrash() {
		return inTrash(true);
	}
	/**
	 * Select field isGroup equals 'true' while doing API requests 
	 */
	public ConvSelect isGroup() {
		return isGroup(true);
	}
	/**
	 * Select field isLeft equals 'true' while doing API requests 
	 */
	public ConvSelect isLeft() {
		return isLeft(true);
	}
	/**
	 * Select field isRecUnread equals 'true' while doing API requests 
	 */
	public ConvSelect isRecUnread() {
		// isRecUnread, isUnread, recUnread and unread are four distinct entries, each toggled only
		// by its own setter.
		return isRecUnread(true);
	}
	/**
	 * Select field isStranger equals 'true' while doing API requests 
	 */
	public ConvSelect isStranger() {
		return isStranger(true);
	}
	/**
	 * Select field isUnread equals 'true' while doing API requests 
	 */
	public ConvSelect isUnread() {
		return isUnread(true);
	}
	/**
	 * Select field lastMail equals 'true' while doing API requests 
	 */
	public ConvSelect lastMail() {
		return lastMail(true);
	}
	/**
	 * Select field membersCount equals 'true' while doing API requests 
	 */
	public ConvSelect membersCount() {
		// membersCount and membersUsersPreview are also independent of count.
		return membersCount(true);
	}
	/**
	 * Select field membersUsersPreview equals 'true' while doing API requests 
	 */
	public ConvSelect membersUsersPreview() {
		return membersUsersPreview(true);
	}
	/**
	 * Select field muted equals 'true' while doing API requests 
	 */
	public ConvSelect muted() {
		return muted(true);
	}
	/**
	 * Select field owner equals 'true' while doing API requests 
	 */
	public ConvSelect owner() {
		return owner(true);
	}
	/**
	 * Select field recReadTS equals 'true' while doing API requests 
	 */
	public ConvSelect recReadTS() {
		return recReadTS(true);
	}
	/**
	 * Select field recUnread equals 'true' while doing API requests 
	 */
	public ConvSelect recUnread() {
		return recUnread(true);
	}
	/**
	 * Select field topic equals 'true' while doing API requests 
	 */
	public ConvSelect topic() {
		return topic(true);
	}
	/**
	 * Select field uid equals 'true' while doing API requests 
	 */
	public ConvSelect uid() {
		return uid(true);
	}
	/**
	 * Select field unread equals 'true' while doing API requests 
	 */
	public ConvSelect unread() {
		return unread(true);
	}
	/**
	 * Select field withAdmin equals 'true' while doing API requests 
	 */
	public ConvSelect withAdmin() {
		return withAdmin(true);
	}

	/**
	 * @param enable 'true' or 'false'
	 */
	public ConvSelect canAddMembers(boolean enable) {
		if(enable) {
			// Each literal must match the constructor's structFields entry character for
			// character.
			_fields.add("canAddMembers");
		} else {
			_fields.remove("canAddMembers");
		}
		return this;
	}
	/**
	 * @param enable 'true' or 'false'
	 */
	public ConvSelect canMute(boolean enable) {
		if(enable) {
			_fields.add("canMute");
		} else {
			_fields.remove("canMute");
		}
		return this;
	}
	/**
	 * @param enable 'true' or 'false'
	 */
	public ConvSelect color(boolean enable) {
		if(enable) {
			_fields.add("color");
		} else {
			_fields.remove("color");
		}
		return this;
	}
	/**
	 * @param enable 'true' or 'false'
	 */
	public ConvSelect count(boolean enable) {
		if(enable) {
			_fields.add("count");
		} else {
			_fields.remove("count");
		}
		return this;
	}
	/**
	 * @param enable 'true' or 'false'
	 */
	public ConvSelect displayTopic(boolean enable) {
		if(enable) {
			_fields.add("displayTopic");
		} else {
			_fields.remove("displayTopic");
		}
		return this;
	}
	/**
	 * @param enable 'true' or 'false'
	 */
	public ConvSelect draft(boolean enable) {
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
	public ConvSelect fid(boolean enable) {
		if(enable) {
			_fields.add("fid");
		} else {
			_fields.remove("fid");
		}
		return this;
	}
	/**
	 * @param enable 'true' or 'false'
	 */
	public ConvSelect friend(boolean enable) {
		if(enable) {
			_fields.add("friend");
		} else {
			_fields.remove("friend");
		}
		return this;
	}
	/**
	 * @param enable 'true' or 'false'
	 */
	public ConvSelect id(boolean enable) {
		if(enable) {
			_fields.add("id");
		} else {
			_fields.remove("id");
		}
		return this;
	}
	/**
	 * @param enable 'true' or 'false'
	 */
	public ConvSelect image(boolean enable) {
		if(enable) {
			_fields.add("image");
		} else {
			_fields.remove("image");
		}
		return this;
	}
	/**
	 * @param enable 'true' or 'false'
	 */
	public ConvSelect inTrash(boolean enable) {
		if(enable) {
			_fields.add("inTrash");
		} else {
			_fields.remove("inTrash");
		}
		return this;
	}
	/**
	 * @param enable 'true' or 'false'
	 */
	public ConvSelect isGroup(boolean enable) {
		if(enable) {
			_fields.add("isGroup");
		} else {
			_fields.remove("isGroup");
		}
		return this;
	}
	/**
	 * @param enable 'true' or 'false'
	 */
	public ConvSelect isLeft(boolean enable) {
		if(enable) {
			_fields.add("isLeft");
		} else {
			_fields.remove("isLeft");
		}
		return this;
	}
	/**
	 * @param enable 'true' or 'false'
	 */
	public ConvSelect isRecUnread(boolean enable) {
		if(enable) {
			_fields.add("isRecUnread");
		} else {
			_fields.remove("isRecUnread");
		}
		return this;
	}
	/**
	 * @param enable 'true' or 'false'
	 */
	public ConvSelect isStranger(boolean enable) {
		if(enable) {
			_fields.add("isStranger");
		} else {
			_fields.remove("isStranger");
		}
		return this;
	}
	/**
	 * @param enable 'true' or 'false'
	 */
	public ConvSelect isUnread(boolean enable) {
		if(enable) {
			_fields.add("isUnread");
		} else {
			_fields.remove("isUnread");
		}
		return this;
	}
	/**
	 * @param enable 'true' or 'false'
	 */
	public ConvSelect lastMail(boolean enable) {
		if(enable) {
			_fields.add("lastMail");
		} else {
			_fields.remove("lastMail");
		}
		return this;
	}
	/**
	 * @param enable 'true' or 'false'
	 */
	public ConvSelect membersCount(boolean enable) {
		if(enable) {
			_fields.add("membersCount");
		} else {
			_fields.remove("membersCount");
		}
		return this;
	}
	/**
	 * @param enable 'true' or 'false'
	 */
	public ConvSelect membersUsersPreview(boolean enable) {
		if(enable) {
			_fields.add("membersUsersPreview");
		} else {
			_fields.remove("membersUsersPreview");
		}
		return this;
	}
	/**
	 * @param enable 'true' or 'false'
	 */
	public ConvSelect muted(boolean enable) {
		if(enable) {
			_fields.add("muted");
		} else {
			_fields.remove("muted");
		}
		return this;
	}
	/**
	 * @param enable 'true' or 'false'
	 */
	public ConvSelect owner(boolean enable) {
		if(enable) {
			_fields.add("owner");
		} else {
			_fields.remove("owner");
		}
		return this;
	}
	/**
	 * @param enable 'true' or 'false'
	 */
	public ConvSelect recReadTS(boolean enable) {
		if(enable) {
			// The upper-case TS is part of the name. String comparison is case-sensitive, so a
			// differently cased literal would not equal this one.
			_fields.add("recReadTS");
		} else {
			_fields.remove("recReadTS");
		}
		return this;
	}
	/**
	 * @param enable 'true' or 'false'
	 */
	public ConvSelect recUnread(boolean enable) {
		if(enable) {
			_fields.add("recUnread");
		} else {
			_fields.remove("recUnread");
		}
		return this;
	}
	/**
	 * @param enable 'true' or 'false'
	 */
	public ConvSelect topic(boolean enable) {
		if(enable) {
			_fields.add("topic");
		} else {
			_fields.remove("topic");
		}
		return this;
	}
	/**
	 * @param enable 'true' or 'false'
	 */
	public ConvSelect uid(boolean enable) {
		if(enable) {
			_fields.add("uid");
		} else {
			_fields.remove("uid");
		}
		return this;
	}
	/**
	 * @param enable 'true' or 'false'
	 */
	public ConvSelect unread(boolean enable) {
		if(enable) {
			_fields.add("unread");
		} else {
			_fields.remove("unread");
		}
		return this;
	}
	/**
	 * @param enable 'true' or 'false'
	 */
	public ConvSelect withAdmin(boolean enable) {
		if(enable) {
			_fields.add("withAdmin");
		} else {
			_fields.remove("withAdmin");
		}
		return this;
	}

	/**
	* Select all fields while doing API requests
	*/
	@Override
	public ConvSelect all() {
		// Overridden only to return ConvSelect, so new ConvSelect().all().draft(false) chains
		// without a cast.
		super.all();
		return this;
	}

	/**
	* Enable or disable all fields
	*/
	@Override
	public ConvSelect all(boolean enable) {
		// Same narrowing for the boolean form.
		super.all(enable);
		return this;
	}

	/**
	 * Create new instance of select
	 */
	public ConvSelect() {
		_T = 136;
		_CL = "Msg__Conv";
		// Twenty-seven entries in the same alphabetical order as the setters. A new field needs a
		// setter pair and a line here, spelled the same in both.
		structFields.add("canAddMembers");
		structFields.add("canMute");
		structFields.add("color");
		structFields.add("count");
		structFields.add("displayTopic");
		structFields.add("draft");
		structFields.add("fid");
		structFields.add("friend");
		structFields.add("id");
		structFields.add("image");
		structFields.add("inTrash");
		structFields.add("isGroup");
		structFields.add("isLeft");
		structFields.add("isRecUnread");
		structFields.add("isStranger");
		structFields.add("isUnread");
		structFields.add("lastMail");
		structFields.add("membersCount");
		structFields.add("membersUsersPreview");
		structFields.add("muted");
		structFields.add("owner");
		structFields.add("recReadTS");
		structFields.add("recUnread");
		structFields.add("topic");
		structFields.add("uid");
		structFields.add("unread");
		structFields.add("withAdmin");
	}
}
