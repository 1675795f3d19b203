package ir.dorravo.attribution

/** The attribution store under its minified name (DispatchTask kind 21). */
typealias i = app.store.AttributionRepository
