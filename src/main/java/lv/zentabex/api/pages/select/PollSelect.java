package lv.zentabex.api.pages.select;

import lv.zentabex.api.ApiSelect;

/**
 * When reading objects from API then it must be specified which fields
 * this object should return. 
 * <p>
 * Fields of object Poll:
 * <ul>
 * <li><code>answer</code></li>
 * <li><code>answers</code></li>
 * <li><code>answerText</code></li>
 * <li><code>bid</code></li>
 * <li><code>contactMeTitle</code></li>
 * <li><code>correct</code></li>
 * <li><code>hasAnswer</code></li>
 * <li><code>hasCorrectAnswer</code></li>
 * <li><code>id</code></li>
 * <li><code>open</code></li>
 * <li><code>pollUrl</code></li>
 * <li><code>question</code></li>
 * <li><code>url</code></li>
 * <li><code>urlTitle</code></li>
 * </ul>
 * Alternatively {@link ApiSelect#all() all()} can be used to select all fields.
 */
public class PollSelect extends ApiSelect {
	/**
	 * Selects field "answer" to be returned when reading this object.
	 * @return Select object.
	 */
	public PollSelect answer() { return answer(true); } 
	/**
	 * Selects field "answerText" to be returned when reading this object.
	 * @return Select object.
	 */
	public PollSelect answerText() { return answerText(true); } 
	/**
	 * Selects field "answers" to be returned when reading this object.
	 * @return Select object.
	 */
	public PollSelect answers() { return answers(true); } 
	/**
	 * Selects field "bid" to be returned when reading this object.
	 * @return Select object.
	 */
	public PollSelect bid() { return bid(true); } 
	/**
	 * Selects field "contactMeTitle" to be returned when reading this object.
	 * @return Select object.
	 */
	public PollSelect contactMeTitle() { return contactMeTitle(true); } 
	/**
	 * Selects field "correct" to be returned when reading this object.
	 * @return Select object.
	 */
	public PollSelect correct() { return correct(true); } 
	/**
	 * Selects field "hasAnswer" to be returned when reading this object.
	 * @return Select object.
	 */
	public PollSelect hasAnswer() { return hasAnswer(true); } 
	/**
	 * Selects field "hasCorrectAnswer" to be returned when reading this object.
	 * @return Select object.
	 */
	public PollSelect hasCorrectAnswer() { return hasCorrectAnswer(true); } 
	/**
	 * Selects field "id" to be returned when reading this object.
	 * @return Select object.
	 */
	public PollSelect id() { return id(true); } 
	/**
	 * Selects field "open" to be returned when reading this object.
	 * @return Select object.
	 */
	public PollSelect open() { return open(true); } 
	/**
	 * Selects field "pollUrl" to be returned when reading this object.
	 * @return Select object.
	 */
	public PollSelect pollUrl() { return pollUrl(true); } 
	/**
	 * Selects field "question" to be returned when reading this object.
	 * @return Select object.
	 */
	public PollSelect question() { return question(true); } 
	/**
	 * Selects field "url" to be returned when reading this object.
	 * @return Select object.
	 */
	public PollSelect url() { return url(true); } 
	/**
	 * Selects field "urlTitle" to be returned when reading this object.
	 * @return Select object.
	 */
	public PollSelect urlTitle() { return urlTitle(true); } 

	/**
	 * Selects field "answer" to be returned when reading this object.
	 * @param value Should the field be selected.
	 * @return Select object.
	 */
	public PollSelect answer(boolean value) { 
		// Each setter adds its name when value is true and removes it when false; the literal must
		// match the constructor's entry exactly.
		if (value) _fields.add("answer"); else _fields.remove("answer");
		return this;
	} 
	/**
	 * Selects field "answerText" to be returned when reading this object.
	 * @param value Should the field be selected.
	 * @return Select object.
	 */
	public PollSelect answerText(boolean value) { 
		// "answerText" is a separate field from "answer" and "answers"; each needs its own call to
		// be selected.
		if (value) _fields.add("answerText"); else _fields.remove("answerText");
		return this;
	} 
	/**
	 * Selects field "answers" to be returned when reading this object.
	 * @param value Should the field be selected.
	 * @return Select object.
	 */
	public PollSelect answers(boolean value) { 
		// "answers" differs from "answer" only by the final letter, so the two literals must not
		// be swapped between setters.
		if (value) _fields.add("answers"); else _fields.remove("answers");
		return this;
	} 
	/**
	 * Selects field "bid" to be returned when reading this object.
	 * @param value Should the field be selected.
	 * @return Select object.
	 */
	public PollSelect bid(boolean value) { 
		if (value) _fields.add("bid"); else _fields.remove("bid");
		return this;
	} 
	/**
	 * Selects field "contactMeTitle" to be returned when reading this object.
	 * @param value Should the field be selected.
	 * @return Select object.
	 */
	public PollSelect contactMeTitle(boolean value) { 
		if (value) _fields.add("contactMeTitle"); else _fields.remove("contactMeTitle");
		return this;
	} 
	/**
	 * Selects field "correct" to be returned when reading this object.
	 * @param value Should the field be selected.
	 * @return Select object.
	 */
	public PollSelect correct(boolean value) { 
		// "correct" and "hasCorrectAnswer" are distinct entries; selecting one does not select the
		// other.
		if (value) _fields.add("correct"); else _fields.remove("correct");
		return this;
	} 
	/**
	 * Selects field "hasAnswer" to be returned when reading this object.
	 * @param value Should the field be selected.
	 * @return Select object.
	 */
	public PollSelect hasAnswer(boolean value) { 
		// "hasAnswer" is likewise independent of "answer" and of "hasCorrectAnswer".
		if (value) _fields.add("hasAnswer"); else _fields.remove("hasAnswer");
		return this;
	} 
	/**
	 * Selects field "hasCorrectAnswer" to be returned when reading this object.
	 * @param value Should the field be selected.
	 * @return Select object.
	 */
	public PollSelect hasCorrectAnswer(boolean value) { 
		if (value) _fields.add("hasCorrectAnswer"); else _fields.remove("hasCorrectAnswer");
		return this;
	} 
	/**
	 * Selects field "id" to be returned when reading this object.
	 * @param value Should the field be selected.
	 * @return Select object.
	 */
	public PollSelect id(boolean value) { 
		if (value) _fields.add("id"); else _fields.remove("id");
		return this;
	} 
	/**
	 * Selects field "open" to be returned when reading this object.
	 * @param value Should the field be selected.
	 * @return Select object.
	 */
	public PollSelect open(boolean value) { 
		if (value) _fields.add("open"); else _fields.remove("open");
		return this;
	} 
	/**
	 * Selects field "pollUrl" to be returned when reading this object.
	 * @param value Should the field be selected.
	 * @return Select object.
	 */
	public PollSelect pollUrl(boolean value) { 
		// "pollUrl" is not the same field as "url"; each has its own setter pair.
		if (value) _fields.add("pollUrl"); else _fields.remove("pollUrl");
		return this;
	} 
	/**
	 * Selects field "question" to be returned when reading this object.
	 * @param value Should the field be selected.
	 * @return Select object.
	 */
	public PollSelect question(boolean value) { 
		if (value) _fields.add("question"); else _fields.remove("question");
		return this;
	} 
	/**
	 * Selects field "url" to be returned when reading this object.
	 * @param value Should the field be selected.
	 * @return Select object.
	 */
	public PollSelect url(boolean value) { 
		if (value) _fields.add("url"); else _fields.remove("url");
		return this;
	} 
	/**
	 * Selects field "urlTitle" to be returned when reading this object.
	 * @param value Should the field be selected.
	 * @return Select object.
	 */
	public PollSelect urlTitle(boolean value) { 
		// "urlTitle" is selected independently of "url", so url() alone leaves it out.
		if (value) _fields.add("urlTitle"); else _fields.remove("urlTitle");
		return this;
	} 


	/**
	 * Selects all fields through {@link ApiSelect#all()}.
	 * @return Select object.
	 */
	@Override
	public PollSelect all() {
		// Overridden only to return PollSelect, so a chain such as all().answers(false) still
		// compiles.
		super.all();
		return this;
	}

	/**
	 * Selects or removes all fields through {@link ApiSelect#all(boolean)}.
	 * @param value Should the fields be selected.
	 * @return Select object.
	 */
	@Override
	public PollSelect all(boolean value) {
		// The base result is discarded and this is returned, so all(false).question().answers()
		// can pick just two fields.
		super.all(value);
		return this;
	}

	/**
	 * Fourteen names, the same set the setter pairs above use; add, rename or drop a field here,
	 * in its setters and in the class Javadoc together.
	 */
	public PollSelect() {
		_T = 1194;
		_CL = "Pages__Poll";

		structFields.add("answer");
		structFields.add("answers");
		structFields.add("answerText");
		structFields.add("bid");
		structFields.add("contactMeTitle");
		structFields.add("correct");
		structFields.add("hasAnswer");
		structFields.add("hasCorrectAnswer");
		structFields.add("id");
		structFields.add("open");
		structFields.add("pollUrl");
		structFields.add("question");
		structFields.add("url");
		structFields.add("urlTitle");

	}
}
