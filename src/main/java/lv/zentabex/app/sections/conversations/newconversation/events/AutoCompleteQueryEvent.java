package lv.zentabex.app.sections.conversations.newconversation.events;

/**
 * Event for when the auto complete query changed.
 */
public class AutoCompleteQueryEvent {
	/**
	 * Holds the string exactly as passed, with no trimming or null check.
	 */
	private final String query;

	public AutoCompleteQueryEvent(String query) {
		this.query = query;
	}

	public String getQuery() {
		return query;
	}
}
