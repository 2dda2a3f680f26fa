package cylanor.chase.employee.models

/**
 * Reply of the sales list requests.
 */
class SalesList : BaseResponse() {
    var sale_list: List<Sale_list>? = null
}
