package lv.zentabex.api.say.select;

import lv.zentabex.api.ApiSelect;

/**
 * Pieprasāmo ieraksta atbildes atrodas laukā isFollowing.
 * Bezpieprasījuma apakšlauki tiek ievietoti šos laukos:
 * Pašreizējais abonēšanas stāvoklis.
 */
public class FollowReSelect extends ApiSelect {
	/**
	 * Pašreizējais abonēšanas stāvoklis.
	 *
	 */
	public FollowReSelect isFollowing() {
		// Shorthand for isFollowing(true); it returns the same instance so calls can be chained.
		return isFollowing(true);
	}

	/**
	 * Pašreizējais abonēšanas stāvoklis.
	 *
	 * @param enable - Pašreizējais abonēšanas stāvoklis ir iekļauts pieprasījumā.
	 */
	public FollowReSelect isFollowing(boolean enable) {
		// true adds "isFollowing" to _fields and false removes it; both return this.
		if (enable) {
			_fields.add("isFollowing");
			return this;
		}
		_fields.remove("isFollowing");
		return this;
	}

	/**
	 * Atbildēs tiek pieprasīti visi privāti lauki.
	 */
	@Override
	public FollowReSelect all() {
		// Overridden only to narrow the return type, so a chain keeps access to isFollowing().
		super.all();
		return this;
	}

	/**
	 * Atbildēs tiek pieprasīti visi privāti lauki.
	 */
	@Override
	public FollowReSelect all(boolean enable) {
		super.all(enable);
		return this;
	}

	/**
	 * Konstruktors FollowRe atlasē, kas pēc noklusējuma neiegūst nevienu lauku.
	 */
	public FollowReSelect() {
		super();
		_T = 227;
		_CL = "Say__FollowRe";
		// The name registered here is the same string isFollowing() adds to _fields.
		structFields.add("isFollowing");
	}
}
