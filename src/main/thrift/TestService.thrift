namespace java com.ay.jrds.thrift.api

service TestService {
    string greet(1:string name)
    string hello(1:string name)
}
