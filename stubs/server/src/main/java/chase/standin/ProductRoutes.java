// Stand-in server: a company adds its products (VisitRoutes lists them through get_products_list).
package chase.standin;

import com.google.gson.JsonObject;

/** Rows: "products" (admin_id, name, price); product_id names one to change, empty adds one. */
final class ProductRoutes {
    private final Store store;

    ProductRoutes(Store store) {
        this.store = store;
    }

    void register(Routes routes) {
        routes.add("add_products", this::add);
    }

    private JsonObject add(Request request) {
        String adminId = value(request, "admin_id");
        String name = value(request, "name");
        String price = value(request, "price");
        if (store.byId("admins", adminId) == null) {
            return Reply.failure("No such company");
        }
        if (name.isEmpty()) {
            return Reply.failure("Please enter the product name");
        }
        try {
            Double.parseDouble(price);
        } catch (NumberFormatException e) {
            return Reply.failure("Please enter a valid price");
        }
        JsonObject product = store.byId("products", value(request, "product_id"));
        if (product != null && !adminId.equals(Store.text(product, "admin_id"))) {
            return Reply.failure("No such product");
        }
        boolean isNew = product == null;
        if (isNew) {
            product = new JsonObject();
            product.addProperty("admin_id", adminId);
            product.addProperty("created", Store.now());
        }
        synchronized (store) {
            product.addProperty("name", name);
            product.addProperty("price", price);
            product.addProperty("updated", Store.now());
        }
        if (isNew) {
            store.insert("products", product);
        }
        return Reply.success(isNew ? "Product added" : "Product updated");
    }

    private static String value(Request request, String name) {
        String value = request.field(name);
        return value == null ? "" : value.trim();
    }
}
