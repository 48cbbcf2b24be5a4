package lv.zentabex.api.today.posts.select;

/**
 * Selector for the Quiz post type: the base names plus six of its own. picType and title repeat
 * names that BasicSelect also declares. The classes are siblings, so each keeps its own method and
 * structFields entry.
 */
public class QuizSelect extends lv.zentabex.api.today.posts.select.BaseSelect {
	
	/**
	* Include field {@code description} to server result.
	* @return updated this object
	*/
	public QuizSelect description() { return description(true); }
	
	/**
	* Change inclusion for field {@code description} to server result.
	* @param enabled whether to have {@code description} in server result
	* @return updated this object
	*/
	public QuizSelect description(boolean enabled) {
		// true adds "description" and returns; false falls through to the removal. The same
		// instance is returned either way.
		if (enabled) {
			_fields.add("description");
			return this;
		}
		
		_fields.remove("description");
		return this;
	}

	
	/**
	* Include field {@code picType} to server result.
	* @return updated this object
	*/
	public QuizSelect picType() { return picType(true); }
	
	/**
	* Change inclusion for field {@code picType} to server result.
	* @param enabled whether to have {@code picType} in server result
	* @return updated this object
	*/
	public QuizSelect picType(boolean enabled) {
		if (enabled) {
			_fields.add("picType");
			return this;
		}
		
		_fields.remove("picType");
		return this;
	}

	
	/**
	* Include field {@code questions} to server result.
	* @return updated this object
	*/
	public QuizSelect questions() { return questions(true); }
	
	/**
	* Change inclusion for field {@code questions} to server result.
	* @param enabled whether to have {@code questions} in server result
	* @return updated this object
	*/
	public QuizSelect questions(boolean enabled) {
		if (enabled) {
			_fields.add("questions");
			return this;
		}
		
		_fields.remove("questions");
		return this;
	}

	
	/**
	* Include field {@code quizType} to server result.
	* @return updated this object
	*/
	public QuizSelect quizType() { return quizType(true); }
	
	/**
	* Change inclusion for field {@code quizType} to server result.
	* @param enabled whether to have {@code quizType} in server result
	* @return updated this object
	*/
	public QuizSelect quizType(boolean enabled) {
		if (enabled) {
			_fields.add("quizType");
			return this;
		}
		
		_fields.remove("quizType");
		return this;
	}

	
	/**
	* Include field {@code resultingTypes} to server result.
	* @return updated this object
	*/
	public QuizSelect resultingTypes() { return resultingTypes(true); }
	
	/**
	* Change inclusion for field {@code resultingTypes} to server result.
	* @param enabled whether to have {@code resultingTypes} in server result
	* @return updated this object
	*/
	public QuizSelect resultingTypes(boolean enabled) {
		if (enabled) {
			_fields.add("resultingTypes");
			return this;
		}
		
		_fields.remove("resultingTypes");
		return this;
	}

	
	/**
	* Include field {@code title} to server result.
	* @return updated this object
	*/
	public QuizSelect title() { return title(true); }
	
	/**
	* Change inclusion for field {@code title} to server result.
	* @param enabled whether to have {@code title} in server result
	* @return updated this object
	*/
	public QuizSelect title(boolean enabled) {
		if (enabled) {
			_fields.add("title");
			return this;
		}
		
		_fields.remove("title");
		return this;
	}

	
	/**
	 * Re-typed so all() keeps the QuizSelect type for further chaining.
	 */
	@Override
	public QuizSelect all() {
		super.all();
		return this;
	}
	
	@Override
	public QuizSelect all(boolean enabled) {
		super.all(enabled);
		return this;
	}
	

	/**
	 * Runs after BaseSelect's constructor. _T and _CL replace the base pair, and the six names
	 * bring the two constructors' total to 19 + 6 = 25.
	 */
	public QuizSelect() {
		_T = 1684;
		_CL = "Today\\Posts__Quiz";
		structFields.add("description");
		structFields.add("picType");
		structFields.add("questions");
		structFields.add("quizType");
		structFields.add("resultingTypes");
		structFields.add("title");
	}
}
