package cylanor.chase.employee.adpaters

/**
 * The allowances list of ExportAndView: the allowance rows (Allowance_list in view_allowance_list,
 * a row opening the claim) stand in ExportAndViewLocationWiseAtteandanceAdapter, so this name
 * points at it.
 */
typealias ExportAndViewAllowancesAdapter = ExportAndViewLocationWiseAtteandanceAdapter
