/*
 * Builds the set of quiz field names a caller wants. Each toggle method adds or removes one
 * literal name in the inherited _fields and returns this, so calls chain. The constructor lists in
 * structFields every name this selector knows. all() and all(boolean) defer to ApiSelect and only
 * narrow the return type. Each field appears in three places: a no-argument shortcut, a boolean
 * toggle and a constructor entry.
 */
package lv.zentabex.api.quiz.select;

import lv.zentabex.api.ApiSelect;

/**
 * Quiz data selector
 */
public class QuizSelect extends ApiSelect {

	/**
	 * Each no-argument method is shorthand for its boolean form with true, so bid() and bid(true)
	 * do the same thing.
	 */
	public QuizSelect bid() {
		return bid(true);
	}

	public QuizSelect description() {
		return description(true);
	}

	public QuizSelect follower() {
		return follower(true);
	}

	public QuizSelect from() {
		return from(true);
	}

	public QuizSelect id() {
		return id(true);
	}

	public QuizSelect imageMenu() {
		return imageMenu(true);
	}

	public QuizSelect imageSay() {
		return imageSay(true);
	}

	public QuizSelect menuIcon() {
		return menuIcon(true);
	}

	public QuizSelect menuTitle() {
		return menuTitle(true);
	}

	public QuizSelect open() {
		return open(true);
	}

	public QuizSelect paid() {
		return paid(true);
	}

	public QuizSelect premium() {
		return premium(true);
	}

	public QuizSelect progress() {
		return progress(true);
	}

	public QuizSelect pts() {
		return pts(true);
	}

	public QuizSelect puid() {
		return puid(true);
	}

	public QuizSelect questionCount() {
		return questionCount(true);
	}

	public QuizSelect repeat() {
		return repeat(true);
	}

	public QuizSelect rules() {
		return rules(true);
	}

	public QuizSelect sayDescription() {
		return sayDescription(true);
	}

	public QuizSelect sayImg() {
		return sayImg(true);
	}

	public QuizSelect sayTitle() {
		return sayTitle(true);
	}

	public QuizSelect shuffle() {
		return shuffle(true);
	}

	public QuizSelect skin() {
		return skin(true);
	}

	public QuizSelect status() {
		return status(true);
	}

	public QuizSelect title() {
		return title(true);
	}

	public QuizSelect to() {
		return to(true);
	}

	public QuizSelect type() {
		return type(true);
	}

	public QuizSelect version() {
		return version(true);
	}

	/**
	 * true adds the literal name to _fields, false removes it, and this is returned. For example,
	 * new QuizSelect().bid().id().bid(false) ends with "id" added and "bid" removed by these
	 * calls.
	 */
	public QuizSelect bid(boolean select) {
		if (select)
			_fields.add("bid");
		else
			_fields.remove("bid");

		return this;
	}

	public QuizSelect description(boolean select) {
		if (select)
			_fields.add("description");
		else
			_fields.remove("description");

		return this;
	}

	public QuizSelect follower(boolean select) {
		if (select)
			_fields.add("follower");
		else
			_fields.remove("follower");

		return this;
	}

	public QuizSelect from(boolean select) {
		if (select)
			_fields.add("from");
		else
			_fields.remove("from");

		return this;
	}

	/**
	 * "id" is toggled like any other name; nothing in this class keeps it selected, so id(false)
	 * removes it too.
	 */
	public QuizSelect id(boolean select) {
		if (select)
			_fields.add("id");
		else
			_fields.remove("id");

		return this;
	}

	public QuizSelect imageMenu(boolean select) {
		if (select)
			_fields.add("imageMenu");
		else
			_fields.remove("imageMenu");

		return this;
	}

	public QuizSelect imageSay(boolean select) {
		if (select)
			_fields.add("imageSay");
		else
			_fields.remove("imageSay");

		return this;
	}

	public QuizSelect menuIcon(boolean select) {
		if (select)
			_fields.add("menuIcon");
		else
			_fields.remove("menuIcon");

		return this;
	}

	public QuizSelect menuTitle(boolean select) {
		if (select)
			_fields.add("menuTitle");
		else
			_fields.remove("menuTitle");

		return this;
	}

	public QuizSelect open(boolean select) {
		if (select)
			_fields.add("open");
		else
			_fields.remove("open");

		return this;
	}

	public QuizSelect paid(boolean select) {
		if (select)
			_fields.add("paid");
		else
			_fields.remove("paid");

		return this;
	}

	public QuizSelect premium(boolean select) {
		if (select)
			_fields.add("premium");
		else
			_fields.remove("premium");

		return this;
	}

	public QuizSelect progress(boolean select) {
		if (select)
			_fields.add("progress");
		else
			_fields.remove("progress");

		return this;
	}

	/**
	 * Names such as "pts" and "puid" are passed through verbatim. The string in add and remove
	 * must be identical for a later false call to undo a true one.
	 */
	public QuizSelect pts(boolean select) {
		if (select)
			_fields.add("pts");
		else
			_fields.remove("pts");

		return this;
	}

	public QuizSelect puid(boolean select) {
		if (select)
			_fields.add("puid");
		else
			_fields.remove("puid");

		return this;
	}

	public QuizSelect questionCount(boolean select) {
		if (select)
			_fields.add("questionCount");
		else
			_fields.remove("questionCount");

		return this;
	}

	public QuizSelect repeat(boolean select) {
		if (select)
			_fields.add("repeat");
		else
			_fields.remove("repeat");

		return this;
	}

	public QuizSelect rules(boolean select) {
		if (select)
			_fields.add("rules");
		else
			_fields.remove("rules");

		return this;
	}

	public QuizSelect sayDescription(boolean select) {
		if (select)
			_fields.add("sayDescription");
		else
			_fields.remove("sayDescription");

		return this;
	}

	public QuizSelect sayImg(boolean select) {
		if (select)
			_fields.add("sayImg");
		else
			_fields.remove("sayImg");

		return this;
	}

	public QuizSelect sayTitle(boolean select) {
		if (select)
			_fields.add("sayTitle");
		else
			_fields.remove("sayTitle");

		return this;
	}

	public QuizSelect shuffle(boolean select) {
		if (select)
			_fields.add("shuffle");
		else
			_fields.remove("shuffle");

		return this;
	}

	public QuizSelect skin(boolean select) {
		if (select)
			_fields.add("skin");
		else
			_fields.remove("skin");

		return this;
	}

	public QuizSelect status(boolean select) {
		if (select)
			_fields.add("status");
		else
			_fields.remove("status");

		return this;
	}

	public QuizSelect title(boolean select) {
		if (select)
			_fields.add("title");
		else
			_fields.remove("title");

		return this;
	}

	public QuizSelect to(boolean select) {
		if (select)
			_fields.add("to");
		else
			_fields.remove("to");

		return this;
	}

	public QuizSelect type(boolean select) {
		if (select)
			_fields.add("type");
		else
			_fields.remove("type");

		return this;
	}

	public QuizSelect version(boolean select) {
		if (select)
			_fields.add("version");
		else
			_fields.remove("version");

		return this;
	}

	/**
	 * Overridden only to return QuizSelect instead of the base type, so a chain like
	 * all().rules(false) still reaches the toggles declared here. The selecting itself is done by
	 * ApiSelect.all().
	 */
	@Override
	public QuizSelect all() {
		super.all();
		return this;
	}

	/**
	 * Same narrowing for the boolean form; what all(true) or all(false) does to _fields is decided
	 * by ApiSelect.
	 */
	@Override
	public QuizSelect all(boolean select) {
		super.all(select);
		return this;
	}

	public QuizSelect() {
		// Unlike the request classes, which also write _T into their JSON, this class only assigns
		// _T and _CL.
		_T = 1756;
		_CL = "Quiz__Quiz";
		// Registers the 28 field names in the same alphabetical order as the methods above. Keep
		// this list and the toggle strings spelled alike when a field is added or renamed.
		structFields.add("bid");
		structFields.add("description");
		structFields.add("follower");
		structFields.add("from");
		structFields.add("id");
		structFields.add("imageMenu");
		structFields.add("imageSay");
		structFields.add("menuIcon");
		structFields.add("menuTitle");
		structFields.add("open");
		structFields.add("paid");
		structFields.add("premium");
		structFields.add("progress");
		structFields.add("pts");
		structFields.add("puid");
		structFields.add("questionCount");
		structFields.add("repeat");
		structFields.add("rules");
		structFields.add("sayDescription");
		structFields.add("sayImg");
		structFields.add("sayTitle");
		structFields.add("shuffle");
		structFields.add("skin");
		structFields.add("status");
		structFields.add("title");
		structFields.add("to");
		structFields.add("type");
		// "version" ends the list; structFields gains no other entries in this class.
		structFields.add("version");
	}
}
