package cylanor.chase.employee.models

/**
 * Body of the task update request.
 */
class UpdateTaskRequest
