package lv.zentabex.api.today.posts.select;

/**
 * Selector for the Horoscope post type: the 19 base names plus 22 of its own. Its own methods
 * return HoroscopeSelect and inherited ones return BaseSelect. Put calls such as aquarius() or
 * sunrise() before id() or status() in a chain.
 */
public class HoroscopeSelect extends lv.zentabex.api.today.posts.select.BaseSelect {
	
	/**
	* Include field {@code aquarius} to server result.
	* @return updated this object
	*/
	public HoroscopeSelect aquarius() { return aquarius(true); }
	
	/**
	* Change inclusion for field {@code aquarius} to server result.
	* @param enabled whether to have {@code aquarius} in server result
	* @return updated this object
	*/
	public HoroscopeSelect aquarius(boolean enabled) {
		// true adds "aquarius" and returns early; false falls through to the removal. Both paths
		// return the same instance.
		if (enabled) {
			_fields.add("aquarius");
			return this;
		}
		
		_fields.remove("aquarius");
		return this;
	}

	
	/**
	* Include field {@code aries} to server result.
	* @return updated this object
	*/
	public HoroscopeSelect aries() { return aries(true); }
	
	/**
	* Change inclusion for field {@code aries} to server result.
	* @param enabled whether to have {@code aries} in server result
	* @return updated this object
	*/
	public HoroscopeSelect aries(boolean enabled) {
		if (enabled) {
			_fields.add("aries");
			return this;
		}
		
		_fields.remove("aries");
		return this;
	}

	
	/**
	* Include field {@code cancer} to server result.
	* @return updated this object
	*/
	public HoroscopeSelect cancer() { return cancer(true); }
	
	/**
	* Change inclusion for field {@code cancer} to server result.
	* @param enabled whether to have {@code cancer} in server result
	* @return updated this object
	*/
	public HoroscopeSelect cancer(boolean enabled) {
		if (enabled) {
			_fields.add("cancer");
			return this;
		}
		
		_fields.remove("cancer");
		return this;
	}

	
	/**
	* Include field {@code capricorn} to server result.
	* @return updated this object
	*/
	public HoroscopeSelect capricorn() { return capricorn(true); }
	
	/**
	* Change inclusion for field {@code capricorn} to server result.
	* @param enabled whether to have {@code capricorn} in server result
	* @return updated this object
	*/
	public HoroscopeSelect capricorn(boolean enabled) {
		if (enabled) {
			_fields.add("capricorn");
			return this;
		}
		
		_fields.remove("capricorn");
		return this;
	}

	
	/**
	* Include field {@code ciksEnds} to server result.
	* @return updated this object
	*/
	public HoroscopeSelect ciksEnds() { return ciksEnds(true); }
	
	/**
	* Change inclusion for field {@code ciksEnds} to server result.
	* @param enabled whether to have {@code ciksEnds} in server result
	* @return updated this object
	*/
	public HoroscopeSelect ciksEnds(boolean enabled) {
		if (enabled) {
			_fields.add("ciksEnds");
			return this;
		}
		
		_fields.remove("ciksEnds");
		return this;
	}

	
	/**
	* Include field {@code ciksStarts} to server result.
	* @return updated this object
	*/
	public HoroscopeSelect ciksStarts() { return ciksStarts(true); }
	
	/**
	* Change inclusion for field {@code ciksStarts} to server result.
	* @param enabled whether to have {@code ciksStarts} in server result
	* @return updated this object
	*/
	public HoroscopeSelect ciksStarts(boolean enabled) {
		if (enabled) {
			_fields.add("ciksStarts");
			return this;
		}
		
		_fields.remove("ciksStarts");
		return this;
	}

	
	/**
	* Include field {@code gemini} to server result.
	* @return updated this object
	*/
	public HoroscopeSelect gemini() { return gemini(true); }
	
	/**
	* Change inclusion for field {@code gemini} to server result.
	* @param enabled whether to have {@code gemini} in server result
	* @return updated this object
	*/
	public HoroscopeSelect gemini(boolean enabled) {
		if (enabled) {
			_fields.add("gemini");
			return this;
		}
		
		_fields.remove("gemini");
		return this;
	}

	
	/**
	* Include field {@code horoscopes} to server result.
	* @return updated this object
	*/
	public HoroscopeSelect horoscopes() { return horoscopes(true); }
	
	/**
	* Change inclusion for field {@code horoscopes} to server result.
	* @param enabled whether to have {@code horoscopes} in server result
	* @return updated this object
	*/
	public HoroscopeSelect horoscopes(boolean enabled) {
		if (enabled) {
			_fields.add("horoscopes");
			return this;
		}
		
		_fields.remove("horoscopes");
		return this;
	}

	
	/**
	* Include field {@code leo} to server result.
	* @return updated this object
	*/
	public HoroscopeSelect leo() { return leo(true); }
	
	/**
	* Change inclusion for field {@code leo} to server result.
	* @param enabled whether to have {@code leo} in server result
	* @return updated this object
	*/
	public HoroscopeSelect leo(boolean enabled) {
		if (enabled) {
			_fields.add("leo");
			return this;
		}
		
		_fields.remove("leo");
		return this;
	}

	
	/**
	* Include field {@code libra} to server result.
	* @return updated this object
	*/
	public HoroscopeSelect libra() { return libra(true); }
	
	/**
	* Change inclusion for field {@code libra} to server result.
	* @param enabled whether to have {@code libra} in server result
	* @return updated this object
	*/
	public HoroscopeSelect libra(boolean enabled) {
		if (enabled) {
			_fields.add("libra");
			return this;
		}
		
		_fields.remove("libra");
		return this;
	}

	
	/**
	* Include field {@code likeItems} to server result.
	* @return updated this object
	*/
	public HoroscopeSelect likeItems() { return likeItems(true); }
	
	/**
	* Change inclusion for field {@code likeItems} to server result.
	* @param enabled whether to have {@code likeItems} in server result
	* @return updated this object
	*/
	public HoroscopeSelect likeItems(boolean enabled) {
		// likeItems is a separate name from the base field like. Turning one on or off leaves the
		// other as it was.
		if (enabled) {
			_fields.add("likeItems");
			return this;
		}
		
		_fields.remove("likeItems");
		return this;
	}

	
	/**
	* Include field {@code moonPhase} to server result.
	* @return updated this object
	*/
	public HoroscopeSelect moonPhase() { return moonPhase(true); }
	
	/**
	* Change inclusion for field {@code moonPhase} to server result.
	* @param enabled whether to have {@code moonPhase} in server result
	* @return updated this object
	*/
	public HoroscopeSelect moonPhase(boolean enabled) {
		if (enabled) {
			_fields.add("moonPhase");
			return this;
		}
		
		_fields.remove("moonPhase");
		return this;
	}

	
	/**
	* Include field {@code pisces} to server result.
	* @return updated this object
	*/
	public HoroscopeSelect pisces() { return pisces(true); }
	
	/**
	* Change inclusion for field {@code pisces} to server result.
	* @param enabled whether to have {@code pisces} in server result
	* @return updated this object
	*/
	public HoroscopeSelect pisces(boolean enabled) {
		if (enabled) {
			_fields.add("pisces");
			return this;
		}
		
		_fields.remove("pisces");
		return this;
	}

	
	/**
	* Include field {@code sagittarius} to server result.
	* @return updated this object
	*/
	public HoroscopeSelect sagittarius() { return sagittarius(true); }
	
	/**
	* Change inclusion for field {@code sagittarius} to server result.
	* @param enabled whether to have {@code sagittarius} in server result
	* @return updated this object
	*/
	public HoroscopeSelect sagittarius(boolean enabled) {
		if (enabled) {
			_fields.add("sagittarius");
			return this;
		}
		
		_fields.remove("sagittarius");
		return this;
	}

	
	/**
	* Include field {@code sayItems} to server result.
	* @return updated this object
	*/
	public HoroscopeSelect sayItems() { return sayItems(true); }
	
	/**
	* Change inclusion for field {@code sayItems} to server result.
	* @param enabled whether to have {@code sayItems} in server result
	* @return updated this object
	*/
	public HoroscopeSelect sayItems(boolean enabled) {
		// sayItems is a separate name from the base field sayItem, and each has its own entry in
		// structFields. Turning one on does not select the other.
		if (enabled) {
			_fields.add("sayItems");
			return this;
		}
		
		_fields.remove("sayItems");
		return this;
	}

	
	/**
	* Include field {@code scorpio} to server result.
	* @return updated this object
	*/
	public HoroscopeSelect scorpio() { return scorpio(true); }
	
	/**
	* Change inclusion for field {@code scorpio} to server result.
	* @param enabled whether to have {@code scorpio} in server result
	* @return updated this object
	*/
	public HoroscopeSelect scorpio(boolean enabled) {
		if (enabled) {
			_fields.add("scorpio");
			return this;
		}
		
		_fields.remove("scorpio");
		return this;
	}

	
	/**
	* Include field {@code sunrise} to server result.
	* @return updated this object
	*/
	public HoroscopeSelect sunrise() { return sunrise(true); }
	
	/**
	* Change inclusion for field {@code sunrise} to server result.
	* @param enabled whether to have {@code sunrise} in server result
	* @return updated this object
	*/
	public HoroscopeSelect sunrise(boolean enabled) {
		if (enabled) {
			_fields.add("sunrise");
			return this;
		}
		
		_fields.remove("sunrise");
		return this;
	}

	
	/**
	* Include field {@code sunset} to server result.
	* @return updated this object
	*/
	public HoroscopeSelect sunset() { return sunset(true); }
	
	/**
	* Change inclusion for field {@code sunset} to server result.
	* @param enabled whether to have {@code sunset} in server result
	* @return updated this object
	*/
	public HoroscopeSelect sunset(boolean enabled) {
		if (enabled) {
			_fields.add("sunset");
			return this;
		}
		
		_fields.remove("sunset");
		return this;
	}

	
	/**
	* Include field {@code taurus} to server result.
	* @return updated this object
	*/
	public HoroscopeSelect taurus() { return taurus(true); }
	
	/**
	* Change inclusion for field {@code taurus} to server result.
	* @param enabled whether to have {@code taurus} in server result
	* @return updated this object
	*/
	public HoroscopeSelect taurus(boolean enabled) {
		if (enabled) {
			_fields.add("taurus");
			return this;
		}
		
		_fields.remove("taurus");
		return this;
	}

	
	/**
	* Include field {@code userZodiac} to server result.
	* @return updated this object
	*/
	public HoroscopeSelect userZodiac() { return userZodiac(true); }
	
	/**
	* Change inclusion for field {@code userZodiac} to server result.
	* @param enabled whether to have {@code userZodiac} in server result
	* @return updated this object
	*/
	public HoroscopeSelect userZodiac(boolean enabled) {
		if (enabled) {
			_fields.add("userZodiac");
			return this;
		}
		
		_fields.remove("userZodiac");
		return this;
	}

	
	/**
	* Include field {@code virgo} to server result.
	* @return updated this object
	*/
	public HoroscopeSelect virgo() { return virgo(true); }
	
	/**
	* Change inclusion for field {@code virgo} to server result.
	* @param enabled whether to have {@code virgo} in server result
	* @return updated this object
	*/
	public HoroscopeSelect virgo(boolean enabled) {
		if (enabled) {
			_fields.add("virgo");
			return this;
		}
		
		_fields.remove("virgo");
		return this;
	}

	
	/**
	* Include field {@code weeklyFormat} to server result.
	* @return updated this object
	*/
	public HoroscopeSelect weeklyFormat() { return weeklyFormat(true); }
	
	/**
	* Change inclusion for field {@code weeklyFormat} to server result.
	* @param enabled whether to have {@code weeklyFormat} in server result
	* @return updated this object
	*/
	public HoroscopeSelect weeklyFormat(boolean enabled) {
		if (enabled) {
			_fields.add("weeklyFormat");
			return this;
		}
		
		_fields.remove("weeklyFormat");
		return this;
	}

	
	/**
	 * Re-declares all() to return HoroscopeSelect, so the 22 Horoscope field methods stay
	 * reachable after it without a cast.
	 */
	@Override
	public HoroscopeSelect all() {
		super.all();
		return this;
	}
	
	/**
	 * Boolean form with the same re-typing; enabled is passed through unchanged.
	 */
	@Override
	public HoroscopeSelect all(boolean enabled) {
		super.all(enabled);
		return this;
	}
	

	/**
	 * BaseSelect's constructor has already run. After these 22 additions the two constructors
	 * contribute 19 + 22 = 41 entries, the most of any posts selector shown.
	 */
	public HoroscopeSelect() {
		// Overwrites the base _T and _CL so this instance carries the Horoscope pair.
		_T = 484;
		_CL = "Today\\Posts__Horoscope";
		// Names are added in alphabetical order, matching the method order above. Keep new entries
		// and method pairs in step.
		structFields.add("aquarius");
		structFields.add("aries");
		structFields.add("cancer");
		structFields.add("capricorn");
		structFields.add("ciksEnds");
		structFields.add("ciksStarts");
		structFields.add("gemini");
		structFields.add("horoscopes");
		structFields.add("leo");
		structFields.add("libra");
		structFields.add("likeItems");
		structFields.add("moonPhase");
		structFields.add("pisces");
		structFields.add("sagittarius");
		structFields.add("sayItems");
		structFields.add("scorpio");
		structFields.add("sunrise");
		structFields.add("sunset");
		structFields.add("taurus");
		structFields.add("userZodiac");
		structFields.add("virgo");
		structFields.add("weeklyFormat");
	}
}
