/*
 * Realm object type with no stored fields of its own.
 */
package bramerex.ru.fitnesskit.modules.goods.goods.model.entity

import io.realm.RealmObject

open class Product : RealmObject()
