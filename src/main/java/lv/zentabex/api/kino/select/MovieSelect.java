/*
 * Builds, by method chaining, the set of movie field names to request. Each field has a
 * no-argument method that switches it on and a boolean method that adds the name to the inherited
 * _fields collection or removes it from it, and every one of these methods returns the same
 * instance. The constructor fills the inherited structFields with the same 40 names, in the same
 * alphabetical order as the methods, and sets the inherited _T and _CL values. The two all
 * overrides only narrow the return type, so a chain can continue with field methods after calling
 * all.
 */
package lv.zentabex.api.kino.select;

import lv.zentabex.api.ApiSelect;

public class MovieSelect extends ApiSelect
{
	/**
	 * Each no-argument method is shorthand for its boolean form with true, so the add and remove
	 * logic lives only in the boolean methods below. To change how a field is recorded, edit only
	 * those methods.
	 */
	public MovieSelect actors() { return actors(true); }
	public MovieSelect actualRating() { return actualRating(true); }
	public MovieSelect cinemas() { return cinemas(true); }
	public MovieSelect comments() { return comments(true); }
	public MovieSelect cover() { return cover(true); }
	public MovieSelect description() { return description(true); }
	public MovieSelect descriptionPlain() { return descriptionPlain(true); }
	public MovieSelect directors() { return directors(true); }
	public MovieSelect friendsCount() { return friendsCount(true); }
	public MovieSelect gallery() { return gallery(true); }
	public MovieSelect genres() { return genres(true); }
	public MovieSelect hasSeen() { return hasSeen(true); }
	public MovieSelect hasVoted() { return hasVoted(true); }
	public MovieSelect id() { return id(true); }
	public MovieSelect imdbRating() { return imdbRating(true); }
	public MovieSelect imdbUrl() { return imdbUrl(true); }
	public MovieSelect isCurrent() { return isCurrent(true); }
	public MovieSelect isUpcoming() { return isUpcoming(true); }
	public MovieSelect likes() { return likes(true); }
	public MovieSelect picture() { return picture(true); }
	public MovieSelect pictureCount() { return pictureCount(true); }
	public MovieSelect post() { return post(true); }
	public MovieSelect productionDate() { return productionDate(true); }
	public MovieSelect productionDateReadable() { return productionDateReadable(true); }
	public MovieSelect rating() { return rating(true); }
	public MovieSelect recommended() { return recommended(true); }
	public MovieSelect title() { return title(true); }
	public MovieSelect titleOriginal() { return titleOriginal(true); }
	public MovieSelect tmdbTrailer() { return tmdbTrailer(true); }
	public MovieSelect totalRating() { return totalRating(true); }
	public MovieSelect trailer() { return trailer(true); }
	public MovieSelect trailerUrl() { return trailerUrl(true); }
	public MovieSelect url() { return url(true); }
	public MovieSelect usersCount() { return usersCount(true); }
	public MovieSelect usersPreview() { return usersPreview(true); }
	public MovieSelect views() { return views(true); }
	public MovieSelect votes() { return votes(true); }
	public MovieSelect wantsToSee() { return wantsToSee(true); }
	public MovieSelect writers() { return writers(true); }
	public MovieSelect year() { return year(true); }
	/**
	 * Each boolean method adds its literal name to _fields when value is true, removes it when
	 * false, and then returns this so calls can chain. Calls take effect in order, so for one
	 * field the later call decides. For example, new MovieSelect().title().year().title(false)
	 * performs add("title"), add("year") and then remove("title"), so the remove undoes the
	 * earlier add of title while year stays added.
	 */
	public MovieSelect actors(boolean value) {
		if (value) {
			// Every literal passed to _fields here is spelled exactly as an entry that the
			// constructor adds to structFields. Keep the two in step when adding or renaming a
			// field.
			_fields.add("actors");
		} else {
			// Passing false is how a caller drops a field that an earlier call in the chain put
			// into _fields.
			_fields.remove("actors");
		}
		return this;
	}
	public MovieSelect actualRating(boolean value) {
		if (value) {
			_fields.add("actualRating");
		} else {
			_fields.remove("actualRating");
		}
		return this;
	}
	public MovieSelect cinemas(boolean value) {
		if (value) {
			_fields.add("cinemas");
		} else {
			_fields.remove("cinemas");
		}
		return this;
	}
	public MovieSelect comments(boolean value) {
		if (value) {
			_fields.add("comments");
		} else {
			_fields.remove("comments");
		}
		return this;
	}
	public MovieSelect cover(boolean value) {
		if (value) {
			_fields.add("cover");
		} else {
			_fields.remove("cover");
		}
		return this;
	}
	public MovieSelect description(boolean value) {
		if (value) {
			_fields.add("description");
		} else {
			_fields.remove("description");
		}
		return this;
	}
	public MovieSelect descriptionPlain(boolean value) {
		if (value) {
			_fields.add("descriptionPlain");
		} else {
			_fields.remove("descriptionPlain");
		}
		return this;
	}
	public MovieSelect directors(boolean value) {
		if (value) {
			_fields.add("directors");
		} else {
			_fields.remove("directors");
		}
		return this;
	}
	public MovieSelect friendsCount(boolean value) {
		if (value) {
			_fields.add("friendsCount");
		} else {
			_fields.remove("friendsCount");
		}
		return this;
	}
	public MovieSelect gallery(boolean value) {
		if (value) {
			_fields.add("gallery");
		} else {
			_fields.remove("gallery");
		}
		return this;
	}
	public MovieSelect genres(boolean value) {
		if (value) {
			_fields.add("genres");
		} else {
			_fields.remove("genres");
		}
		return this;
	}
	public MovieSelect hasSeen(boolean value) {
		if (value) {
			_fields.add("hasSeen");
		} else {
			_fields.remove("hasSeen");
		}
		return this;
	}
	public MovieSelect hasVoted(boolean value) {
		if (value) {
			_fields.add("hasVoted");
		} else {
			_fields.remove("hasVoted");
		}
		return this;
	}
	public MovieSelect id(boolean value) {
		if (value) {
			_fields.add("id");
		} else {
			_fields.remove("id");
		}
		return this;
	}
	public MovieSelect imdbRating(boolean value) {
		if (value) {
			_fields.add("imdbRating");
		} else {
			_fields.remove("imdbRating");
		}
		return this;
	}
	public MovieSelect imdbUrl(boolean value) {
		if (value) {
			_fields.add("imdbUrl");
		} else {
			_fields.remove("imdbUrl");
		}
		return this;
	}
	public MovieSelect isCurrent(boolean value) {
		if (value) {
			_fields.add("isCurrent");
		} else {
			_fields.remove("isCurrent");
		}
		return this;
	}
	public MovieSelect isUpcoming(boolean value) {
		if (value) {
			_fields.add("isUpcoming");
		} else {
			_fields.remove("isUpcoming");
		}
		return this;
	}
	public MovieSelect likes(boolean value) {
		if (value) {
			_fields.add("likes");
		} else {
			_fields.remove("likes");
		}
		return this;
	}
	public MovieSelect picture(boolean value) {
		if (value) {
			_fields.add("picture");
		} else {
			_fields.remove("picture");
		}
		return this;
	}
	public MovieSelect pictureCount(boolean value) {
		if (value) {
			_fields.add("pictureCount");
		} else {
			_fields.remove("pictureCount");
		}
		return this;
	}
	public MovieSelect post(boolean value) {
		if (value) {
			_fields.add("post");
		} else {
			_fields.remove("post");
		}
		return this;
	}
	public MovieSelect productionDate(boolean value) {
		if (value) {
			_fields.add("productionDate");
		} else {
			_fields.remove("productionDate");
		}
		return this;
	}
	public MovieSelect productionDateReadable(boolean value) {
		if (value) {
			_fields.add("productionDateReadable");
		} else {
			_fields.remove("productionDateReadable");
		}
		return this;
	}
	public MovieSelect rating(boolean value) {
		if (value) {
			_fields.add("rating");
		} else {
			_fields.remove("rating");
		}
		return this;
	}
	public MovieSelect recommended(boolean value) {
		if (value) {
			_fields.add("recommended");
		} else {
			_fields.remove("recommended");
		}
		return this;
	}
	public MovieSelect title(boolean value) {
		if (value) {
			_fields.add("title");
		} else {
			_fields.remove("title");
		}
		return this;
	}
	public MovieSelect titleOriginal(boolean value) {
		if (value) {
			_fields.add("titleOriginal");
		} else {
			_fields.remove("titleOriginal");
		}
		return this;
	}
	public MovieSelect tmdbTrailer(boolean value) {
		if (value) {
			_fields.add("tmdbTrailer");
		} else {
			_fields.remove("tmdbTrailer");
		}
		return this;
	}
	public MovieSelect totalRating(boolean value) {
		if (value) {
			_fields.add("totalRating");
		} else {
			_fields.remove("totalRating");
		}
		return this;
	}
	public MovieSelect trailer(boolean value) {
		if (value) {
			_fields.add("trailer");
		} else {
			_fields.remove("trailer");
		}
		return this;
	}
	public MovieSelect trailerUrl(boolean value) {
		if (value) {
			_fields.add("trailerUrl");
		} else {
			_fields.remove("trailerUrl");
		}
		return this;
	}
	public MovieSelect url(boolean value) {
		if (value) {
			_fields.add("url");
		} else {
			_fields.remove("url");
		}
		return this;
	}
	public MovieSelect usersCount(boolean value) {
		if (value) {
			_fields.add("usersCount");
		} else {
			_fields.remove("usersCount");
		}
		return this;
	}
	public MovieSelect usersPreview(boolean value) {
		if (value) {
			_fields.add("usersPreview");
		} else {
			_fields.remove("usersPreview");
		}
		return this;
	}
	public MovieSelect views(boolean value) {
		if (value) {
			_fields.add("views");
		} else {
			_fields.remove("views");
		}
		return this;
	}
	public MovieSelect votes(boolean value) {
		if (value) {
			_fields.add("votes");
		} else {
			_fields.remove("votes");
		}
		return this;
	}
	public MovieSelect wantsToSee(boolean value) {
		if (value) {
			_fields.add("wantsToSee");
		} else {
			_fields.remove("wantsToSee");
		}
		return this;
	}
	public MovieSelect writers(boolean value) {
		if (value) {
			_fields.add("writers");
		} else {
			_fields.remove("writers");
		}
		return this;
	}
	public MovieSelect year(boolean value) {
		if (value) {
			_fields.add("year");
		} else {
			_fields.remove("year");
		}
		return this;
	}
	/**
	 * Calls the inherited all() and returns this typed as MovieSelect, so a chain such as new
	 * MovieSelect().all().title(false) compiles. Without this override the call would yield the
	 * parent's declared return type, and the field methods would no longer be reachable in the
	 * chain.
	 */
	@Override
	public MovieSelect all() {
		super.all();
		return this;
	}
	/**
	 * Gives all(boolean) the same narrowing: the parent does the work, and this override only
	 * hands back the instance as MovieSelect for further chaining.
	 */
	@Override
	public MovieSelect all(boolean value) {
		super.all(value);
		return this;
	}

	/**
	 * The constructor sets the inherited _T and _CL before listing the fields. It adds nothing to
	 * _fields itself, so any selection made by this class comes from later method calls.
	 */
	public MovieSelect() {
		this._T = 424;
		this._CL = "Kino__Movie";
		// structFields receives all 40 names that the toggle methods use, one per method pair and
		// in the same order. A name listed here without a toggle, or a toggle with no entry here,
		// would leave the two lists out of step.
		structFields.add("actors");
		structFields.add("actualRating");
		structFields.add("cinemas");
		structFields.add("comments");
		structFields.add("cover");
		structFields.add("description");
		structFields.add("descriptionPlain");
		structFields.add("directors");
		structFields.add("friendsCount");
		structFields.add("gallery");
		structFields.add("genres");
		structFields.add("hasSeen");
		structFields.add("hasVoted");
		structFields.add("id");
		structFields.add("imdbRating");
		structFields.add("imdbUrl");
		structFields.add("isCurrent");
		structFields.add("isUpcoming");
		structFields.add("likes");
		structFields.add("picture");
		structFields.add("pictureCount");
		structFields.add("post");
		structFields.add("productionDate");
		structFields.add("productionDateReadable");
		structFields.add("rating");
		structFields.add("recommended");
		structFields.add("title");
		structFields.add("titleOriginal");
		structFields.add("tmdbTrailer");
		structFields.add("totalRating");
		structFields.add("trailer");
		structFields.add("trailerUrl");
		structFields.add("url");
		structFields.add("usersCount");
		structFields.add("usersPreview");
		structFields.add("views");
		structFields.add("votes");
		structFields.add("wantsToSee");
		structFields.add("writers");
		// year is the last entry and also the last toggle method, so the list and the methods can
		// be compared line by line.
		structFields.add("year");
	}

}
