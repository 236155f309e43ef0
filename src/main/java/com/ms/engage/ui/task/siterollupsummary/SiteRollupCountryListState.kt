package com.ms.engage.ui.task.siterollupsummary

/**
 * UI state model for the Site Rollup Country screen.
 *
 * Represents the discrete states that the country-level rollup listing can be in:
 *  - [Progress] -- data fetch in progress (loading spinner)
 *  - [Success]  -- summary data loaded successfully
 *  - [Failed]   -- an error occurred during data fetch
 *  - [EMPTY]    -- fetch completed but returned no data
 */
sealed class SiteRollupCountryListState {
  /** Indicates that site rollup data is currently being fetched from the server. */
  data object Progress : SiteRollupCountryListState()

  /**
   * Indicates that site rollup data was fetched successfully.
   *
   * @property parent   The selected parent [LevelSummary] for the current country context.
   * @property parents  Breadcrumb path of parent [LevelDetails] for drill-down navigation.
   * @property children The list of child [LevelSummary] items under the current parent.
   */
  class Success(
    var parent: LevelSummary,
    var parents: ArrayList<LevelDetails>,
    var children: ArrayList<LevelSummary>
  ) :
    SiteRollupCountryListState()

  /**
   * Indicates that the data fetch has failed.
   *
   * @property msg Human-readable error message describing the failure.
   */
  class Failed(val msg: String) : SiteRollupCountryListState()

  /** Indicates that the fetch completed but returned an empty result set. */
  data object EMPTY : SiteRollupCountryListState()
}
