/*
 * Names which fields of the achievements response should be requested. structFields lists all four
 * known fields, while each toggle adds or removes a name in _fields and returns this so calls
 * chain, as in new GetAchievementsReSelect().count().items().
 */
package lv.zentabex.api.achievements.select;

import lv.zentabex.api.ApiSelect;

public class GetAchievementsReSelect extends ApiSelect {

  public GetAchievementsReSelect() {
    super();
    // Same type code as GetAchievementsRe, which ties this selection to that struct.
    _T = 1405;
    _CL = "Achievements__GetAchievementsRe";

    structFields.add("count");
    structFields.add("items");
    structFields.add("pg");
    structFields.add("pgs");
  }

  public GetAchievementsReSelect count() {
    return count(true);
  }

  public GetAchievementsReSelect items() {
    return items(true);
  }

  public GetAchievementsReSelect pg() {
    return pg(true);
  }

  public GetAchievementsReSelect pgs() {
    return pgs(true);
  }

  /**
   * True adds the name to _fields and false removes it; the no-argument forms call this with true.
   */
  public GetAchievementsReSelect count(boolean select) {
    if (select) {
      _fields.add("count");
    } else {
      _fields.remove("count");
    }

    return this;
  }

  public GetAchievementsReSelect items(boolean select) {
    if (select) {
      _fields.add("items");
    } else {
      _fields.remove("items");
    }

    return this;
  }

  public GetAchievementsReSelect pg(boolean select) {
    if (select) {
      _fields.add("pg");
    } else {
      _fields.remove("pg");
    }

    return this;
  }

  public GetAchievementsReSelect pgs(boolean select) {
    if (select) {
      _fields.add("pgs");
    } else {
      _fields.remove("pgs");
    }

    return this;
  }

  /**
   * Overridden only to narrow the return type, so chaining keeps this class after all().
   */
  @Override
  public GetAchievementsReSelect all() {
    super.all();
    return this;
  }

  @Override
  public GetAchievementsReSelect all(boolean select) {
    super.all(select);
    return this;
  }

}
