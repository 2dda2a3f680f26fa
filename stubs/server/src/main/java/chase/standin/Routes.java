// Stand-in server: the registry of paths, filled by one class per domain.
package chase.standin;

import java.util.HashMap;
import java.util.Map;

/**
 * Each domain class registers its EmployeeRecordApi paths here. A new domain adds one line to
 * {@link #all(Store)}; a path registered twice is refused.
 */
public final class Routes {
    private final Map<String, Route> byPath = new HashMap<>();

    static Routes all(Store store) {
        Routes routes = new Routes();
        new AuthRoutes(store).register(routes);
        new SupportChatRoutes(store).register(routes);
        new PaymentRoutes(store).register(routes);
        new TargetTaskRoutes(store).register(routes);
        new LeaveRoutes(store).register(routes);
        new RoutePlanRoutes(store).register(routes);
        new AllowanceRoutes(store).register(routes);
        new TrackingRoutes(store).register(routes);
        new AccountRoutes(store).register(routes);
        new DistributorRoutes(store).register(routes);
        new VisitRoutes(store).register(routes);
        new ServiceRoutes(store).register(routes);
        new QuotationRoutes(store).register(routes);
        new LiaisonRoutes(store).register(routes);
        new MedicalSalesRoutes(store).register(routes);
        new LookupRoutes(store).register(routes);
        new EmployeeListRoutes(store).register(routes);
        new ReportRoutes(store).register(routes);
        new AttendanceRoutes(store).register(routes);
        new SubAdminRoutes(store).register(routes);
        new NoticeRoutes(store).register(routes);
        new ChatRoutes(store).register(routes);
        new ProductRoutes(store).register(routes);
        new EmployeeRoutes(store).register(routes);
        new WorkingLocationRoutes(store).register(routes);
        new ShiftRoutes(store).register(routes);
        new GeofenceRoutes(store).register(routes);
        new LocationHistoryRoutes(store).register(routes);
        new DashboardRoutes(store).register(routes);
        return routes;
    }

    /** path is the API path without its leading slash, e.g. "login_tracker_user". */
    public void add(String path, Route route) {
        if (byPath.putIfAbsent(path, route) != null) {
            throw new IllegalStateException("Path registered twice: " + path);
        }
    }

    Route find(String path) {
        return byPath.get(path);
    }
}
