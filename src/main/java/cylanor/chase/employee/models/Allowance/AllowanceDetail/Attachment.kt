package cylanor.chase.employee.models.Allowance.AllowanceDetail

/**
 * The same attachment record as the one appointments and allowances carry.
 */
typealias Attachment = cylanor.chase.employee.models.Attachment
